package com.quavavia.bnbwallet.biller.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout broad_band_pre_paid_plans, in the order BroadBand_PrePaidPlans looks them up.
 */
public final class BroadBandPrePaidPlansBinding {
    public final ConstraintLayout root;
    public final RecyclerView planList;

    public BroadBandPrePaidPlansBinding(ConstraintLayout root, RecyclerView planList) {
        this.root = root;
        this.planList = planList;
    }
}
