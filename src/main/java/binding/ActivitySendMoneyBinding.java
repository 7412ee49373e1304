package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the send-money hub (layout activity_send_money): back, the "to bank account" and "to
 * wallet" cards, the recent wallet recipients (section emptyView, list recyclerView), the recent
 * bank-account recipients (section emptyText, list transactionsList) and the balance.
 */
public final class ActivitySendMoneyBinding {
    public final ConstraintLayout root;
    public final ImageView actionImage;
    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final LinearLayout emptyView;
    public final LinearLayout emptyText;
    public final RecyclerView recyclerView;
    public final RecyclerView transactionsList;
    public final TextView balanceText;

    public ActivitySendMoneyBinding(ConstraintLayout root, ImageView actionImage, CardView primaryCard, CardView secondaryCard,
            LinearLayout emptyView, LinearLayout emptyText, RecyclerView recyclerView, RecyclerView transactionsList,
            TextView balanceText) {
        this.root = root;
        this.actionImage = actionImage;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.emptyView = emptyView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.transactionsList = transactionsList;
        this.balanceText = balanceText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
