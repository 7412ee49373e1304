/*
 * Holds the leased-line payment screen's views in final fields, with the same constructor shape as
 * FixedLinePaymentBinding. There is no inflate method, so the caller looks up and passes in each
 * view.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;

/**
 * Views of layout enterprise_leased_line_payment, in the order EnterpriseLeasedLine_Payment looks them up.
 */
public final class LeasedLinePaymentBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final Button confirmButton;
    public final PinView pinView;
    public final TextView lineNumberView;
    public final TextView amountView;
    public final TextView txnIdView;

    /**
     * The TextViews come as line number, amount, then transaction id. Swapping them gives no
     * compile error, only wrong text on screen.
     */
    public LeasedLinePaymentBinding(ConstraintLayout root, ImageView backButton, Button confirmButton, PinView pinView, TextView lineNumberView, TextView amountView, TextView txnIdView) {
        this.root = root;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.pinView = pinView;
        this.lineNumberView = lineNumberView;
        this.amountView = amountView;
        this.txnIdView = txnIdView;
    }
}
