/*
 * Holds the recharge amount screen's views. The caller looks them up and passes them to the
 * constructor, which stores each in a public final field.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the recharge amount screen (layout activity_recharge_input_amt): back, proceed, the
 * amount field, the quick-amount chips (100 ... 3000) and the -100 / +100 texts.
 */
public final class RechargeInputAmtBinding {
    public final RelativeLayout rootLayout;
    public final ImageView backImage;
    public final Button proceedButton;
    public final EditText amountInput;
    /**
     * The chip fields are named by the figure each chip shows, and their order here isn't
     * ascending, so match them by name rather than by position.
     */
    public final TextView amount1500Text;
    public final TextView amount500Text;
    public final TextView amount100Text;
    /** The "-100" text. */
    public final TextView planText;
    public final TextView amount1000Text;
    /** The "+100" text. */
    public final TextView offerText;
    public final TextView amount3000Text;
    public final TextView amount2000Text;

    /**
     * Eight of the arguments are TextViews, so swapped arguments still compile. The expected order
     * is 1500, 500, 100, the -100 text, 1000, the +100 text, 3000, then 2000.
     */
    public RechargeInputAmtBinding(RelativeLayout rootLayout, ImageView backImage, Button proceedButton, EditText amountInput,
                                   TextView amount1500Text, TextView amount500Text, TextView amount100Text, TextView planText,
                                   TextView amount1000Text, TextView offerText, TextView amount3000Text, TextView amount2000Text) {
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.proceedButton = proceedButton;
        this.amountInput = amountInput;
        this.amount1500Text = amount1500Text;
        this.amount500Text = amount500Text;
        this.amount100Text = amount100Text;
        this.planText = planText;
        this.amount1000Text = amount1000Text;
        this.offerText = offerText;
        this.amount3000Text = amount3000Text;
        this.amount2000Text = amount2000Text;
    }
}
