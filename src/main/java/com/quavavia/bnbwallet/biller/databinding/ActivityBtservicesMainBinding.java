/*
 * Holds the root and five views of the services screen in final fields that the constructor sets
 * once. There is no inflate method, so the caller finds each view itself and passes them in
 * constructor order.
 */
package com.quavavia.bnbwallet.biller.databinding;

import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of layout bt_services_main, in the order BTServicesMainActivity looks them up.
 */
public final class ActivityBtservicesMainBinding {
    public final ConstraintLayout root;
    public final ImageView idImageBack;
    public final CardView tashiLayout;
    public final CardView idTransactionHistoryGotoArrow;
    public final CardView btPaymentLayout;
    public final CardView constraintLayoutFundTransfer;

    /**
     * Four arguments are CardViews, so passing them out of order still compiles and binds the
     * wrong card. Nothing is checked for null.
     */
    public ActivityBtservicesMainBinding(ConstraintLayout root, ImageView idImageBack, CardView tashiLayout, CardView idTransactionHistoryGotoArrow, CardView btPaymentLayout, CardView constraintLayoutFundTransfer) {
        this.root = root;
        this.idImageBack = idImageBack;
        this.tashiLayout = tashiLayout;
        this.idTransactionHistoryGotoArrow = idTransactionHistoryGotoArrow;
        this.btPaymentLayout = btPaymentLayout;
        this.constraintLayoutFundTransfer = constraintLayoutFundTransfer;
    }
}
