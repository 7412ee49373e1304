package app.ui.bills;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;

import java.util.ArrayList;

/**
 * The bill lists' order rule on an untick: a bill may stay selected only while every bill before it
 * is, so the bills after the unticked one are unselected too.
 */
final class LaterBills {
    private LaterBills() {
    }

    /** Clears the flags after position and unticks the rows of them that are shown. */
    static void untick(View row, ArrayList<BILLDETAILS_INNER> items, int position) {
        RecyclerView list = row.getParent() instanceof RecyclerView ? (RecyclerView) row.getParent() : null;
        for (int i = position + 1; items != null && i < items.size(); i++) {
            if (items.get(i) != null) {
                items.get(i).setIsItemChecked(Boolean.FALSE);
            }
            RecyclerView.ViewHolder later = list != null ? list.findViewHolderForAdapterPosition(i) : null;
            if (later != null) {
                ((CheckBox) later.itemView.findViewById(R.id.select_bill)).setChecked(false);
            }
        }
    }
}
