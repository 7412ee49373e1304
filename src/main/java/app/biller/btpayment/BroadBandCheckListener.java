/*
 * Handles checkbox and switch changes for two different screens, with the branch chosen by the
 * type code. Type 0 is the broadband bill list's select-all box: it sets every bill's checked flag
 * to the box state and then rebuilds the list. Any other type is the security screen's biometric
 * switch: it mirrors the new state onto the switch and saves it in the session under
 * "BiomatricEnable".
 */
package app.biller.btpayment;

import android.widget.CompoundButton;

import app.common.InactivityTimeoutActivity;
import app.ui.bills.BillAdapter;
import app.ui.binding.BroadBandBinding;
import kotlin.jvm.internal.Intrinsics;

import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;
import com.quavavia.bnbwallet.biller.view.btServices.view.BroadBand_BT;
import com.quavavia.bnbwallet.settingModule.view.Security_MainActivity;

import java.util.ArrayList;

/**
 * The activity must match the type: 0 needs a BroadBand_BT and any other value a
 * Security_MainActivity. The cast at the start of each branch runs outside any try, so a mismatch
 * throws ClassCastException to the caller.
 */
public final class BroadBandCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final InactivityTimeoutActivity activity;

    public BroadBandCheckListener(InactivityTimeoutActivity inactivityTimeoutActivity, int i) {
        this.type = i;
        this.activity = inactivityTimeoutActivity;
    }

    /** The broadband screen names its listener with the arguments the other way round. */
    public BroadBandCheckListener(int i, InactivityTimeoutActivity inactivityTimeoutActivity) {
        this(inactivityTimeoutActivity, i);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        InactivityTimeoutActivity inactivityTimeoutActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = BroadBand_BT.DEFAULT_INDEX;
                BroadBand_BT broadBand_BT = (BroadBand_BT) inactivityTimeoutActivity;
                Intrinsics.checkNotNullParameter(broadBand_BT, "this$0");
                // Any exception while marking bills, including the null check failing on a missing
                // list, is printed. The bills already updated by then keep their new state.
                try {
                    ArrayList arrayList = broadBand_BT.billDetails;
                    Intrinsics.checkNotNull(arrayList);
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ArrayList arrayList2 = broadBand_BT.billDetails;
                        Intrinsics.checkNotNull(arrayList2);
                        ((BILLDETAILS_INNER) arrayList2.get(i2)).setIsItemChecked(z);
                    }
                    // Setting a new BillAdapter over the same list makes the recycler view rebind
                    // every row, so each row's checkbox shows the flag just written.
                    broadBand_BT.getBinding().billsRecyclerView.setAdapter(new BillAdapter(broadBand_BT, broadBand_BT.billDetails));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int i3 = Security_MainActivity.DEFAULT_STATE;
                Security_MainActivity security_MainActivity = (Security_MainActivity) inactivityTimeoutActivity;
                Intrinsics.checkNotNullParameter(security_MainActivity, "this$0");
                // Both branches update the switch and the stored flag, but in different orders.
                // Turning the switch on sets the switch first and then stores TRUE. Turning it off
                // stores FALSE first and then sets the switch.
                if (z) {
                    BroadBandBinding broadBandBinding = security_MainActivity.binding;
                    // If the screen has not created its binding yet, this throws
                    // UninitializedPropertyAccessException rather than a plain null pointer error.
                    if (broadBandBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    broadBandBinding.biometricSwitch.setChecked(z);
                    security_MainActivity.getSession().put("BiomatricEnable", boolean.class, Boolean.TRUE);
                    return;
                } else {
                    security_MainActivity.getSession().put("BiomatricEnable", boolean.class, Boolean.FALSE);
                    BroadBandBinding broadBandBinding2 = security_MainActivity.binding;
                    if (broadBandBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    broadBandBinding2.biometricSwitch.setChecked(z);
                    return;
                }
        }
    }
}
