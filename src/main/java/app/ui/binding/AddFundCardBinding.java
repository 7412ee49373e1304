/*
 * Groups the load-by-card screen's views, all handed in by the caller rather than looked up here.
 * The fields are final, so the set of views is fixed once the binding is built.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the load-by-card screen (layout activity_add_fund_card). continueView is the card that
 * appears with the converted amount once the payment is set up.
 */
public final class AddFundCardBinding {
    public final ConstraintLayout root;
    public final ImageView topActionView;
    public final Button submitView;
    public final Button secondaryButton;
    public final ImageView cardLogo;
    public final TextView cardLabel;
    public final EditText amountInput;
    public final CardView continueView;
    public final TextView feeText;
    public final TextView infoText;
    public final TextView balanceText;

    /**
     * Does no lookup or null check. Whatever each argument is, including null, is stored as given,
     * so the caller decides which view fills each role.
     */
    public AddFundCardBinding(ConstraintLayout root, ImageView topActionView, Button submitView, Button secondaryButton,
            ImageView cardLogo, TextView cardLabel, EditText amountInput, CardView continueView, TextView feeText,
            TextView infoText, TextView balanceText) {
        this.root = root;
        this.topActionView = topActionView;
        this.submitView = submitView;
        this.secondaryButton = secondaryButton;
        this.cardLogo = cardLogo;
        this.cardLabel = cardLabel;
        this.amountInput = amountInput;
        this.continueView = continueView;
        this.feeText = feeText;
        this.infoText = infoText;
        this.balanceText = balanceText;
    }
}
