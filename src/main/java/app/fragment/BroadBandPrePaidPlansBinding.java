package app.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the BT broadband prepaid plans screen: its root and the plans list.
 */
public final class BroadBandPrePaidPlansBinding {
    public final ConstraintLayout root;
    public final RecyclerView planList;

    public BroadBandPrePaidPlansBinding(ConstraintLayout root, RecyclerView planList) {
        this.root = root;
        this.planList = planList;
    }
}
