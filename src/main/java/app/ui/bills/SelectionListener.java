/*
 * Handles a bill row's checkbox change for either BillAdapter or BillPaymentAdapter, as chosen by
 * which constructor built it and stored in variant. Both branches keep selection in list order:
 * checking a bill is refused while any earlier entry is not selected, with the box unticked, the
 * entry's flag set to FALSE and a toast shown. An accepted check sets the entry's IsItemChecked to
 * TRUE and prints its outstanding value. An uncheck sets it to FALSE and calls LaterBills.untick
 * with the row view, list and position.
 */
package app.ui.bills;

import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;

import java.util.ArrayList;

public final class SelectionListener implements CompoundButton.OnCheckedChangeListener {
  // 0 when created for a BillAdapter, 1 for a BillPaymentAdapter
  public final int variant;
  public final RecyclerView.Adapter adapter;
  public final int position;
  public final RecyclerView.ViewHolder holder;

  /**
   * Takes position first, unlike the BillPaymentAdapter constructor, and sets variant 0 so that
   * changes use the BillAdapter branch.
   */
  public SelectionListener(int position, BillAdapter adapter, BillAdapter.BillViewHolder holder) {
    this.variant = 0;
    this.position = position;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onCheckedChanged(CompoundButton selectCheckBox, boolean isChecked) {
    // The two constructors only set 0 or 1; any value other than 0 goes to the BillPaymentAdapter
    // branch.
    switch (this.variant) {
      case 0: {
        BillAdapter billAdapter = (BillAdapter) this.adapter;
        BillAdapter.BillViewHolder billHolder = (BillAdapter.BillViewHolder) this.holder;
        ArrayList<BILLDETAILS_INNER> items = billAdapter.items;
        // every earlier bill has to be selected before this one
        for (int i = 0; i < this.position; i++) {
          BILLDETAILS_INNER previous;
          Boolean previousChecked;
          if (items != null && (previous = items.get(i)) != null) {
            previousChecked = previous.getIsItemChecked();
          } else {
            previousChecked = null;
          }
          // The check is refused at the first earlier entry whose flag is not TRUE; a null flag or
          // a missing entry counts as not selected. For position 3 with bills 0 and 1 selected and
          // bill 2 not, the loop refuses at i equal to 2. When isChecked is false the loop still
          // walks every earlier entry but never acts.
          if (isChecked && previousChecked != Boolean.TRUE && this.position != 0) {
            // setChecked(false) calls the checkbox's listener, which BillAdapter set to a
            // SelectionListener for this row. The uncheck branch below therefore also runs,
            // clearing the flag and calling LaterBills.untick before this toast appears.
            billHolder.selectCheckBox.setChecked(false);
            BILLDETAILS_INNER current = null;
            if (items != null) {
              current = items.get(this.position);
            }
            if (current != null) {
              current.setIsItemChecked(Boolean.FALSE);
            }
            Toast.makeText(billAdapter.context, "Please select previous Bill", 0).show();
            return;
          }
        }

        // Unlike the default branch, this branch writes the entry's flag only after the order
        // check passes.
        if (isChecked) {
          BILLDETAILS_INNER current;
          if (items != null) {
            current = items.get(this.position);
          } else {
            current = null;
          }
          if (current != null) {
            current.setIsItemChecked(Boolean.TRUE);
          }
          StringBuilder builder = new StringBuilder("print data ");
          String outstanding = null;
          if (items != null) {
            BILLDETAILS_INNER item = items.get(this.position);
            if (item != null) {
              outstanding = item.getBILLOUTSTANDING();
            }
          }
          System.out.println(builder.append(outstanding).toString());
        } else {
          BILLDETAILS_INNER current = null;
          if (items != null) {
            current = items.get(this.position);
          }
          // Unchecking clears this item, and the later bills that are selected with it.
          if (current != null) {
            current.setIsItemChecked(Boolean.FALSE);
          }
          LaterBills.untick(this.holder.itemView, items, this.position);
        }
        return;
      }
      default: {
        // Works the same way as BillSelectListener: the flag is set to isChecked before the order
        // check, so a refused check is first recorded as TRUE and then reset to FALSE.
        BillPaymentAdapter selectionAdapter = (BillPaymentAdapter) this.adapter;
        BillPaymentAdapter.ViewHolder selectionHolder = (BillPaymentAdapter.ViewHolder) this.holder;
        ArrayList<BILLDETAILS_INNER> items = selectionAdapter.items;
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
          if (previousChecked == Boolean.TRUE || this.position == 0) {
            continue;
          }
          // Unticking selectBox reverts the row's checkbox before the toast is shown.
          selectionHolder.selectBox.setChecked(false);
          BILLDETAILS_INNER unchecked = null;
          if (items != null) {
            unchecked = items.get(this.position);
          }
          if (unchecked != null) {
            unchecked.setIsItemChecked(Boolean.FALSE);
          }
          Toast.makeText(selectionAdapter.context, "Please select previous Bill", 0).show();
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
          System.out.println(builder.append(outstanding).toString());
        } else {
          BILLDETAILS_INNER unchecked = null;
          if (items != null) {
            unchecked = items.get(this.position);
          }
          if (unchecked != null) {
            unchecked.setIsItemChecked(Boolean.FALSE);
          }
          LaterBills.untick(this.holder.itemView, items, this.position);
        }
        return;
      }
    }
  }

  /**
   * Sets variant 1, routing changes to the BillPaymentAdapter branch.
   */
  public SelectionListener(BillPaymentAdapter adapter, int position, BillPaymentAdapter.ViewHolder holder) {
    this.variant = 1;
    this.adapter = adapter;
    this.position = position;
    this.holder = holder;
  }
}
