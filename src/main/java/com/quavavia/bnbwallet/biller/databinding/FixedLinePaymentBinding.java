/*
 * Holds the fixed-line payment screen's root, back and confirm buttons, PIN entry and three text
 * views in final fields set once by the constructor, with no inflate method.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;

/**
 * Views of layout fixed_line_payment, in the order FixedLinePayment looks them up.
 */
public final class FixedLinePaymentBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final Button confirmButton;
    public final PinView pinView;
    public final TextView fixedLineNumberView;
    public final TextView amountView;
    public final TextView txnIdView;

    /**
     * The three TextViews are line number, amount and transaction id, in that order; passing them
     * shuffled compiles and shows the wrong values.
     */
    public FixedLinePaymentBinding(ConstraintLayout root, ImageView backButton, Button confirmButton, PinView pinView, TextView fixedLineNumberView, TextView amountView, TextView txnIdView) {
        this.root = root;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.pinView = pinView;
        this.fixedLineNumberView = fixedLineNumberView;
        this.amountView = amountView;
        this.txnIdView = txnIdView;
    }
}
