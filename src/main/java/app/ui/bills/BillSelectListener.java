/*
 * Handles a checkbox change on one BillListAdapter row and makes bills be selected in list order.
 * The entry's IsItemChecked flag is first set to the new state. A check is then refused if any
 * earlier entry is not selected: the box is unticked, the flag is set back to FALSE and a toast is
 * shown. An accepted check marks the entry and prints its outstanding value; an uncheck clears the
 * flag and passes the row view, list and position to LaterBills.untick.
 */
package app.ui.bills;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;

import java.util.ArrayList;

public final class BillSelectListener implements CompoundButton.OnCheckedChangeListener {
  public final BillListAdapter adapter;
  public final int position;
  public final BillListAdapter.ViewHolder holder;

  public BillSelectListener(BillListAdapter adapter, int position, BillListAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public final void onCheckedChanged(CompoundButton selectCheckBox, boolean isChecked) {
    BillListAdapter adapter = this.adapter;
    BillListAdapter.ViewHolder holder = this.holder;
    ArrayList<BILLDETAILS_INNER> items = adapter.items;
    BILLDETAILS_INNER current;
    if (items != null) {
      current = items.get(this.position);
    } else {
      current = null;
    }
    if (current != null) {
      current.setIsItemChecked(isChecked);
    }

    // every earlier bill has to be selected before this one
    for (int i = 0; isChecked && i < this.position; i++) {
      BILLDETAILS_INNER previous;
      Boolean previousChecked;
      if (items != null && (previous = items.get(i)) != null) {
        previousChecked = previous.getIsItemChecked();
      } else {
        previousChecked = null;
      }
      // A null flag or a missing entry counts as not selected. For position 2 with bill 0 selected
      // and bill 1 not, i reaches 1 and the check is refused.
      if (previousChecked == Boolean.TRUE || this.position == 0) {
        continue;
      }
      holder.selectBox.setChecked(false);
      BILLDETAILS_INNER unchecked = null;
      if (items != null) {
        unchecked = items.get(this.position);
      }
      if (unchecked != null) {
        unchecked.setIsItemChecked(Boolean.FALSE);
      }
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(adapter.context, "Please select previous Bill", 0).show();
      return;
    }

    if (isChecked) {
      BILLDETAILS_INNER checkedItem;
      if (items != null) {
        checkedItem = items.get(this.position);
      } else {
        checkedItem = null;
      }
      if (checkedItem != null) {
        checkedItem.setIsItemChecked(Boolean.TRUE);
      }
      StringBuilder builder = new StringBuilder("print data ");
      String outstanding = null;
      if (items != null) {
        BILLDETAILS_INNER item = items.get(this.position);
        if (item != null) {
          outstanding = item.getBILLOUTSTANDING();
        }
      }
      // Only writes to standard output; no state changes here.
      System.out.println(builder.append(outstanding).toString());
    } else {
      // This item is cleared, and the later selected bills with it.
      BILLDETAILS_INNER unchecked = null;
      if (items != null) {
        unchecked = items.get(this.position);
      }
      if (unchecked != null) {
        unchecked.setIsItemChecked(Boolean.FALSE);
      }
      LaterBills.untick(holder.itemView, items, this.position);
    }

  }
}
