package app.ui.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the cardless withdrawal screen (layout activity_cardless_atmwithdraw): the amount and
 * optional mobile fields, the six preset amounts, the -100 (amountLabel) and +100 (amountLabel2)
 * steps, the "another mobile" checkbox with its mobile container, back and submit.
 */
public final class CardlessWithdrawBinding {
    public final RelativeLayout root;
    public final Button submitButton;
    public final CheckBox checkBox;
    public final LinearLayout mobileLayout;
    public final EditText amountInput;
    /** The amount field again, under the name the withdrawal screen reads. */
    public final EditText amountField;
    public final EditText mobileInput;
    public final ImageView backIcon;
    public final TextView amount1500;
    public final TextView amount500;
    public final TextView amount100;
    public final TextView amountLabel;
    public final TextView amount1000;
    public final TextView amountLabel2;
    public final TextView amount3000;
    public final TextView amount2000;

    public CardlessWithdrawBinding(RelativeLayout root, Button submitButton, CheckBox checkBox,
            LinearLayout mobileLayout, EditText amountInput, EditText mobileInput, ImageView backIcon,
            TextView amount1500, TextView amount500, TextView amount100, TextView amountLabel,
            TextView amount1000, TextView amountLabel2, TextView amount3000, TextView amount2000) {
        this.root = root;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.mobileLayout = mobileLayout;
        this.amountInput = amountInput;
        this.amountField = amountInput;
        this.mobileInput = mobileInput;
        this.backIcon = backIcon;
        this.amount1500 = amount1500;
        this.amount500 = amount500;
        this.amount100 = amount100;
        this.amountLabel = amountLabel;
        this.amount1000 = amount1000;
        this.amountLabel2 = amountLabel2;
        this.amount3000 = amount3000;
        this.amount2000 = amount2000;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
