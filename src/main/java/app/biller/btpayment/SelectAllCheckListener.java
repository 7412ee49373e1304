/*
 * Handles the select-all checkbox on three bill screens, with the branch chosen by the type code.
 * Each branch sets every bill in the activity's billDetails list to the box state and then
 * installs a new adapter over that list so each row redraws. The leased-line pay button later
 * totals the bills whose checked flag this sets.
 */
package app.biller.btpayment;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.common.InactivityTimeoutActivity;
import app.ui.bills.BillListAdapter;
import app.ui.bills.BillPaymentAdapter;
import app.ui.binding.RecyclerFormBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.bills.BillSelectAdapter;
import com.quavavia.bnbwallet.biller.databinding.EnterpriseLeasedLineBinding;
import com.quavavia.bnbwallet.biller.databinding.FixedLineBinding;
import kotlin.jvm.internal.Intrinsics;

import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;
import com.quavavia.bnbwallet.biller.view.btServices.view.EnterpriseLeasedLine;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLine;
import com.quavavia.bnbwallet.biller.view.btServices.view.PostPaid_BT;

import java.util.ArrayList;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 expects an EnterpriseLeasedLine, 1 a FixedLine, and any other value a PostPaid_BT.
     */
    public final int type;
    public final InactivityTimeoutActivity activity;

    public SelectAllCheckListener(InactivityTimeoutActivity inactivityTimeoutActivity, int i) {
        this.type = i;
        this.activity = inactivityTimeoutActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        InactivityTimeoutActivity inactivityTimeoutActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = EnterpriseLeasedLine.DEFAULT_INDEX;
                EnterpriseLeasedLine enterpriseLeasedLine = (EnterpriseLeasedLine) inactivityTimeoutActivity;
                Intrinsics.checkNotNullParameter(enterpriseLeasedLine, "this$0");
                // The leased-line and fixed-line branches have no try. A null bill list there
                // throws NullPointerException from the null check out to the caller.
                ArrayList arrayList = enterpriseLeasedLine.billDetails;
                Intrinsics.checkNotNull(arrayList);
                int size = arrayList.size();
                // The size is read once before the loop. Every bill gets the box's state, so
                // unchecking the box also clears bills that were checked one by one.
                for (int i2 = 0; i2 < size; i2++) {
                    ArrayList arrayList2 = enterpriseLeasedLine.billDetails;
                    Intrinsics.checkNotNull(arrayList2);
                    ((BILLDETAILS_INNER) arrayList2.get(i2)).setIsItemChecked(z);
                }
                EnterpriseLeasedLineBinding binding = enterpriseLeasedLine.getBinding();
                // The new adapter is set only on the recycler view. The activity's listAdapter
                // field, which the pay button reads its item count from, is not replaced here.
                BillPaymentAdapter billPaymentAdapter2 = new BillPaymentAdapter(enterpriseLeasedLine, enterpriseLeasedLine.billDetails);
                ((RecyclerView) binding.billsRecyclerView).setAdapter(billPaymentAdapter2);
                return;
            case 1:
                int i3 = FixedLine.DEFAULT_INT;
                FixedLine fixedLine = (FixedLine) inactivityTimeoutActivity;
                Intrinsics.checkNotNullParameter(fixedLine, "this$0");
                ArrayList arrayList3 = fixedLine.billDetails;
                Intrinsics.checkNotNull(arrayList3);
                int size2 = arrayList3.size();
                for (int i4 = 0; i4 < size2; i4++) {
                    ArrayList arrayList4 = fixedLine.billDetails;
                    Intrinsics.checkNotNull(arrayList4);
                    ((BILLDETAILS_INNER) arrayList4.get(i4)).setIsItemChecked(z);
                }
                FixedLineBinding binding2 = fixedLine.getBinding();
                BillSelectAdapter billPaymentAdapter3 = new BillSelectAdapter(fixedLine, fixedLine.billDetails);
                // The FixedLine branch follows the same steps as type 0, differing in the adapter and
                // the binding type.
                binding2.billsRecyclerView.setAdapter(billPaymentAdapter3);
                return;
            default:
                int i5 = PostPaid_BT.DEFAULT;
                PostPaid_BT postPaid_BT = (PostPaid_BT) inactivityTimeoutActivity;
                Intrinsics.checkNotNullParameter(postPaid_BT, "this$0");
                // The post-paid branch catches any exception and returns with no log, so a failure
                // partway leaves some bills updated and the old adapter in place.
                try {
                    ArrayList arrayList5 = postPaid_BT.billDetails;
                    Intrinsics.checkNotNull(arrayList5);
                    int size3 = arrayList5.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        ArrayList arrayList6 = postPaid_BT.billDetails;
                        Intrinsics.checkNotNull(arrayList6);
                        ((BILLDETAILS_INNER) arrayList6.get(i6)).setIsItemChecked(z);
                    }
                    // An empty bill list skips the loop and installs an adapter with no rows.
                    postPaid_BT.getBinding().billsRecyclerView.setAdapter(new BillListAdapter(postPaid_BT, postPaid_BT.billDetails));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
