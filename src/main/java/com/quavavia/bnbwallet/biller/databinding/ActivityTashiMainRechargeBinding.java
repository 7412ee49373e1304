package com.quavavia.bnbwallet.biller.databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * Views of layout activity_tashi_main_recharge. Tashi_Main_Recharge fills the fields after its
 * lookups.
 */
public final class ActivityTashiMainRechargeBinding {
    public ImageView idImageBack;
    public CardView idMyRechargeCardview;
    public CardView idRechargeCardview;
}
