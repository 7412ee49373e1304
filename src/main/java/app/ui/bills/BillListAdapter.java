/*
 * Binds a list of bill records to rows of R.layout.bill_listitem in a RecyclerView. Each row shows
 * outstanding value, bill amount, bill number and due date, each prefixed with ": ", plus a
 * checkbox mirroring the bill's isItemChecked flag. onCreateViewHolder inflates a row and fills
 * the holder's view fields once. onBindViewHolder later reads the bill at the given position,
 * writes text and check state into those fields, and attaches a BillSelectListener built from this
 * adapter, the position and the holder. The list is held by reference and may be null, which shows
 * no rows.
 */
package app.ui.bills;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;

import java.util.ArrayList;

public final class BillListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Reached by the listeners through the adapter reference. A null list gives zero rows, and
     * every lookup below then yields null.
     */
    public final ArrayList<BILLDETAILS_INNER> items;

    public BillListAdapter(Context context, ArrayList<BILLDETAILS_INNER> items) {
        this.items = items;
        this.context = context;
    }


    /**
     * Caches a row's views. All five fields stay null until onCreateViewHolder fills them, which
     * is why binding checks each one before use.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox selectBox;
        public TextView outstandingView;
        public TextView billAmountView;
        public TextView billNumberView;
        public TextView dueDateView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<BILLDETAILS_INNER> arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so a row's id changes whenever items are inserted or removed before
        // it.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives every row its own view type. RecyclerView then reuses a
        // holder only for the same position and creates a new one for each other position.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        String str = null;
        // Any exception while binding, such as an index past the list end or an unset holder
        // field, is printed and swallowed, which leaves the row partly bound.
        try {
            TextView textView = viewHolder.outstandingView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("outstanding");
                throw null;
            }
            StringBuilder sb = new StringBuilder(": ");
            ArrayList<BILLDETAILS_INNER> arrayList = this.items;
            BILLDETAILS_INNER bill = arrayList != null ? arrayList.get(i) : null;
            if (bill != null) {
                str = bill.getBILLOUTSTANDING();
            }
            // StringBuilder.append of a null String adds the text null, so a bill with no
            // outstanding value shows ": null".
            sb.append(str);
            String sb2 = sb.toString();
            if (sb2 == null) {
                sb2 = "";
            }
            textView.setText(sb2);
            TextView textView2 = viewHolder.billAmountView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billamount");
                throw null;
            }
            StringBuilder sb3 = new StringBuilder(": ");
            BILLDETAILS_INNER bill2 = arrayList != null ? arrayList.get(i) : null;
            sb3.append(bill2 != null ? bill2.getBILLAMOUNT() : null);
            String sb4 = sb3.toString();
            if (sb4 == null) {
                sb4 = "";
            }
            textView2.setText(sb4);
            TextView textView3 = viewHolder.billNumberView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billNumber");
                throw null;
            }
            StringBuilder sb5 = new StringBuilder(": ");
            BILLDETAILS_INNER bill3 = arrayList != null ? arrayList.get(i) : null;
            sb5.append(bill3 != null ? bill3.getBILLNO() : null);
            String sb6 = sb5.toString();
            if (sb6 == null) {
                sb6 = "";
            }
            textView3.setText(sb6);
            TextView textView4 = viewHolder.dueDateView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("duedate");
                throw null;
            }
            StringBuilder sb7 = new StringBuilder(": ");
            BILLDETAILS_INNER bill4 = arrayList != null ? arrayList.get(i) : null;
            sb7.append(bill4 != null ? bill4.getDUEDATE() : null);
            String sb8 = sb7.toString();
            textView4.setText(sb8 != null ? sb8 : "");
            CheckBox checkBox = viewHolder.selectBox;
            if (checkBox == null) {
                Intrinsics.throwUninitializedPropertyAccessException("select_bill");
                throw null;
            }
            BILLDETAILS_INNER bill5 = arrayList != null ? arrayList.get(i) : null;
            Boolean isItemChecked = bill5 != null ? bill5.getIsItemChecked() : null;
            // A null flag shows as unticked. This runs while any listener from an earlier bind is
            // still attached, so that listener can fire; the new listener is attached only
            // afterwards.
            checkBox.setChecked(isItemChecked != null ? isItemChecked : false);
            CheckBox checkBox2 = viewHolder.selectBox;
            if (checkBox2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("select_bill");
                throw null;
            }
            checkBox2.setOnCheckedChangeListener(new BillSelectListener(this, i, viewHolder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // With attachToRoot false, RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bill_listitem, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        ViewHolder viewHolder = new ViewHolder(inflate);

        View findViewById = inflate.findViewById(R.id.outstanding_amount);
        // Throws at once if the layout lacks this id, instead of failing later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        viewHolder.outstandingView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.billAmount);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        viewHolder.billAmountView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.billno);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        viewHolder.billNumberView = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.due_date);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        viewHolder.dueDateView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.select_bill);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        viewHolder.selectBox = (CheckBox) findViewById5;
        return viewHolder;
    }
}
