/*
 * Enforces in-order selection of bills: when a row's checkbox changes, the new state is written
 * into the bill at this listener's position in the adapter's shared items list. A tick stands only
 * if every earlier bill is already ticked. Otherwise the tick is undone on both the checkbox and
 * the bill, and a toast is shown. An untick clears the bill and passes the row view, the list and
 * the position to LaterBills.untick.
 */
package app.ui.bills;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;

import java.util.ArrayList;

public final class BillCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BillSelectAdapter adapter;
    /**
     * Adapter index fixed when the row was bound. It indexes items directly, so it must still be
     * in range when the box changes.
     */
    public final int position;
    public final BillSelectAdapter.ViewHolder holder;

    public BillCheckListener(BillSelectAdapter billSelectAdapter, int i, BillSelectAdapter.ViewHolder viewHolder) {
        this.adapter = billSelectAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BillSelectAdapter billSelectAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(billSelectAdapter, "this$0");
        BillSelectAdapter.ViewHolder holder = this.holder;
        int i = this.position;
        ArrayList<BILLDETAILS_INNER> arrayList = billSelectAdapter.items;
        BILLDETAILS_INNER bill = arrayList != null ? arrayList.get(i) : null;
        if (bill != null) {
            // The new state is stored before the check below, so a refused tick stays recorded as
            // true until the revert further down clears it.
            bill.setIsItemChecked(Boolean.valueOf(z));
        }
        // Every earlier bill has to be selected before this one may be.
        int i2 = 0;
        while (z && i2 < i) {
            BILLDETAILS_INNER bill2 = arrayList != null ? arrayList.get(i2) : null;
            // A null list, a null bill or a null flag all count as unticked. Example: ticking
            // position 2 with bill 0 ticked and bill 1 not stops at i2 = 1 and reverts.
            if ((bill2 != null ? bill2.getIsItemChecked() : null) == Boolean.TRUE) {
                i2++;
            } else if (i != 0) {
                CheckBox checkBox = holder.selectBox;
                if (checkBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("select_bill");
                    throw null;
                }
                // CompoundButton.setChecked fires this same listener again with z false, so the
                // untick branch below, including LaterBills.untick, runs before the toast.
                checkBox.setChecked(false);
                BILLDETAILS_INNER bill3 = arrayList != null ? arrayList.get(i) : null;
                if (bill3 != null) {
                    bill3.setIsItemChecked(Boolean.FALSE);
                }
                // Duration 0 is Toast.LENGTH_SHORT. The adapter supplies the context.
                Toast.makeText(billSelectAdapter.context, "Please select previous Bill", 0).show();
                return;
            }
        }
        // Unchecking is not blocked; the later bills are unselected with this one.
        if (z) {
            BILLDETAILS_INNER bill4 = arrayList != null ? arrayList.get(i) : null;
            if (bill4 != null) {
                bill4.setIsItemChecked(Boolean.TRUE);
            }
            StringBuilder sb = new StringBuilder("print data ");
            BILLDETAILS_INNER bill5 = arrayList != null ? arrayList.get(i) : null;
            sb.append(bill5 != null ? bill5.getBILLOUTSTANDING() : null);
            String sb2 = sb.toString();
            // Prints the ticked bill's outstanding value to standard output. Nothing else happens
            // on a successful tick.
            System.out.println((Object) sb2);
            return;
        }
        BILLDETAILS_INNER bill6 = arrayList != null ? arrayList.get(i) : null;
        if (bill6 != null) {
            bill6.setIsItemChecked(Boolean.FALSE);
        }
        LaterBills.untick(holder.itemView, arrayList, i);
    }
}
