/*
 * Holds the views of the postpaid payment screen: back and pay controls, a PinView for the PIN,
 * and three TextViews for mobile number, amount and transaction. Every field is public and final,
 * and each is set once from the constructor argument as given, null included.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.chaos.view.PinView;

/**
 * Views of layout post_paid_bt_payement, in the order PostPaid_BT_Payement looks them up.
 */
public final class PostPaidPaymentBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final Button payButton;
    public final PinView pinView;
    public final TextView mobileNumberText;
    public final TextView amountText;
    public final TextView transactionText;

    public PostPaidPaymentBinding(ConstraintLayout root, ImageView backIcon, Button payButton, PinView pinView, TextView mobileNumberText, TextView amountText, TextView transactionText) {
        this.root = root;
        this.backIcon = backIcon;
        this.payButton = payButton;
        this.pinView = pinView;
        this.mobileNumberText = mobileNumberText;
        this.amountText = amountText;
        this.transactionText = transactionText;
    }
}
