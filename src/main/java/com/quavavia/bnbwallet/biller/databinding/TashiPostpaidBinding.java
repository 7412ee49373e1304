/*
 * Holds the views of the Tashi postpaid screen as public final references taken from the
 * constructor, with no lookups of its own. Eleven arguments fill thirteen fields, because two
 * inputs are also stored under a second name.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.chaos.view.PinView;

/**
 * Views of layout activity_tashi_postpaid, in the order Tashi_Postpaid looks them up.
 */
public final class TashiPostpaidBinding {
    /**
     * Named rootView here, unlike the root field of the other bindings, and there is no getRoot to
     * read it through.
     */
    public final RelativeLayout rootView;
    public final ImageView backButton;
    public final Button payButton;
    public final EditText amountInput;
    /** The same view under the name the dispatchers read. */
    public final EditText outstandingInput;
    public final EditText numberInput;
    /** The same view under the name the dispatchers read. */
    public final EditText serviceNumberInput;
    public final ImageView helpButton;
    public final LinearLayout detailsLayout;
    public final PinView pinView;
    public final TextView amountLabel;
    public final TextView outstandingLabel;
    public final TextView referenceLabel;

    public TashiPostpaidBinding(RelativeLayout rootView, ImageView backButton, Button payButton, EditText amountInput, EditText numberInput, ImageView helpButton, LinearLayout detailsLayout, PinView pinView, TextView amountLabel, TextView outstandingLabel, TextView referenceLabel) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.payButton = payButton;
        this.amountInput = amountInput;
        // outstandingInput is copied from amountInput, so both names refer to one EditText, and
        // text entered there is what either name reads.
        this.outstandingInput = this.amountInput;
        this.numberInput = numberInput;
        // Likewise, serviceNumberInput is the same EditText as numberInput; no separate view backs
        // it.
        this.serviceNumberInput = this.numberInput;
        this.helpButton = helpButton;
        this.detailsLayout = detailsLayout;
        this.pinView = pinView;
        this.amountLabel = amountLabel;
        this.outstandingLabel = outstandingLabel;
        this.referenceLabel = referenceLabel;
    }
}
