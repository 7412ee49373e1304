/*
 * Holds the broadband payment screen's root, back icon, pay button, PIN entry and three text views
 * in final fields. The PIN entry is also published under a second name. There is no inflate
 * method, so the caller passes the views in.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;

/**
 * Views of layout activity_broadband_payment, in the order BroadBand_BTPayment looks them up.
 */
public final class BroadBandPaymentBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final Button payButton;
    public final PinView pinView;
    /** The same view under the name the dispatchers read. */
    public final PinView pinInput;
    public final TextView numberText;
    public final TextView amountText;
    public final TextView transactionText;

    public BroadBandPaymentBinding(ConstraintLayout root, ImageView backIcon, Button payButton, PinView pinView, TextView numberText, TextView amountText, TextView transactionText) {
        this.root = root;
        this.backIcon = backIcon;
        this.payButton = payButton;
        this.pinView = pinView;
        // This copies the field set just above and must stay after it. Both names then point to
        // one PinView.
        this.pinInput = this.pinView;
        this.numberText = numberText;
        this.amountText = amountText;
        this.transactionText = transactionText;
    }
}
