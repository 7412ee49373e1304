/*
 * Holds the dashboard's root, settings icon, four cards and balance text in final fields set by
 * the constructor. There is no inflate method, so the caller finds the views and passes them in.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of layout biller_dashboard, in the order BillerDashboard looks them up.
 */
public final class BillerDashboardBinding {
    public final ConstraintLayout root;
    public final ImageView imageViewSettings;
    public final CardView constraintLayoutFundTransfer;
    public final CardView btPaymentLayout;
    public final CardView idTransactionHistoryGotoArrow;
    public final CardView tashiLayout;
    public final TextView textViewTotalBalance;

    /**
     * The four CardViews come in the reverse of the order ActivityBtservicesMainBinding takes
     * them, fund transfer first and tashi last. Copying a call from one to the other swaps cards
     * without any compile error.
     */
    public BillerDashboardBinding(ConstraintLayout root, ImageView imageViewSettings, CardView constraintLayoutFundTransfer, CardView btPaymentLayout, CardView idTransactionHistoryGotoArrow, CardView tashiLayout, TextView textViewTotalBalance) {
        this.root = root;
        this.imageViewSettings = imageViewSettings;
        this.constraintLayoutFundTransfer = constraintLayoutFundTransfer;
        this.btPaymentLayout = btPaymentLayout;
        this.idTransactionHistoryGotoArrow = idTransactionHistoryGotoArrow;
        this.tashiLayout = tashiLayout;
        this.textViewTotalBalance = textViewTotalBalance;
    }
}
