package layouts;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the recharge home screen (layout activity_recharge_main): back, the BT and TashiCell recharge icons, the recent recharges list and its caption.
 */
public final class RechargeHomeBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final ImageView yagButtonBackgroundwithcircle;
    public final RecyclerView llHistory;
    /** The same view under the name the dispatchers read. */
    public final RecyclerView rechargeList;
    public final TextView emptyText;
    public final ImageView tvHistories;

    public RechargeHomeBinding(ConstraintLayout root, ImageView btnBack, ImageView yagButtonBackgroundwithcircle, RecyclerView llHistory, TextView emptyText, ImageView tvHistories) {
        this.root = root;
        this.btnBack = btnBack;
        this.yagButtonBackgroundwithcircle = yagButtonBackgroundwithcircle;
        this.llHistory = llHistory;
        this.rechargeList = this.llHistory;
        this.emptyText = emptyText;
        this.tvHistories = tvHistories;
    }
}
