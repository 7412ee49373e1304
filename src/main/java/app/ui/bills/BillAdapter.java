/*
 * Shows a list of bills in a RecyclerView, one row per entry in items, each with outstanding
 * amount, bill amount, bill number, due date and a selection checkbox. onCreateViewHolder inflates
 * a row and caches its views in a BillViewHolder. onBindViewHolder fills them from the entry at
 * that position and attaches a SelectionListener for it. The checkbox state is read from, and
 * written back to, each entry's IsItemChecked flag, so the list itself holds the selection state.
 */
package app.ui.bills;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;

import java.util.ArrayList;

public final class BillAdapter extends RecyclerView.Adapter {
  public final ArrayList<BILLDETAILS_INNER> items;
  public final Context context;

  /**
   * Keeps the caller's list reference, so changes the caller makes to it show up on the next bind;
   * a null list gives zero rows.
   */
  public BillAdapter(Context context, ArrayList items) {
    this.items = items;
    this.context = context;
  }

  @Override
  public final long getItemId(int position) {
    return (long)position;
  }

  // every position gets its own view type
  @Override
  public final int getItemViewType(int position) {
    // Since view types differ per position, RecyclerView only reuses a holder for the same
    // position it was created for.
    return position;
  }

  @Override
  public final int getItemCount() {
    ArrayList<BILLDETAILS_INNER> items = this.items;
    return items != null ? items.size() : 0;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(2131558481, parent, false);
    BillAdapter.BillViewHolder billViewHolder = new BillAdapter.BillViewHolder(view);
    // Each looked-up view is cast to TextView or CheckBox, so a layout whose ids point at other
    // widget types throws ClassCastException here.
    var itemView = view.findViewById(2131362754);
    billViewHolder.outstanding = (TextView)itemView;
    itemView = view.findViewById(2131362720);
    billViewHolder.billamount = (TextView)itemView;
    itemView = view.findViewById(2131362721);
    billViewHolder.billNumber = (TextView)itemView;
    itemView = view.findViewById(2131362732);
    billViewHolder.duedate = (TextView)itemView;
    itemView = view.findViewById(2131362000);
    billViewHolder.selectCheckBox = (CheckBox)itemView;
    return billViewHolder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BillAdapter.BillViewHolder viewHolder = (BillAdapter.BillViewHolder)holder;
    try {
      TextView outstandingView = viewHolder.outstanding;
      ArrayList<BILLDETAILS_INNER> items = this.items;
      BILLDETAILS_INNER item;
      String billOutstanding;
      if (items != null && (item = items.get(position)) != null) {
        billOutstanding = item.getBILLOUTSTANDING();
      } else {
        billOutstanding = null;
      }
      // append(null) writes the text null, so a bill with no outstanding value shows as ": null";
      // a value of 120.00 shows as ": 120.00".
      String outstandingText = new StringBuilder(": ").append(billOutstanding).toString();
      outstandingView.setText(outstandingText == null ? "" : outstandingText);

      TextView billamountView = viewHolder.billamount;
      String billAmount;
      if (items != null && (item = items.get(position)) != null) {
        billAmount = item.getBILLAMOUNT();
      } else {
        billAmount = null;
      }
      String billAmountText = new StringBuilder(": ").append(billAmount).toString();
      billamountView.setText(billAmountText == null ? "" : billAmountText);

      TextView billNumberView = viewHolder.billNumber;
      String billNo;
      if (items != null && (item = items.get(position)) != null) {
        billNo = item.getBILLNO();
      } else {
        billNo = null;
      }
      String billNoText = new StringBuilder(": ").append(billNo).toString();
      billNumberView.setText(billNoText == null ? "" : billNoText);

      TextView duedateView = viewHolder.duedate;
      String dueDate;
      if (items != null && (item = items.get(position)) != null) {
        dueDate = item.getDUEDATE();
      } else {
        dueDate = null;
      }
      String dueDateText = new StringBuilder(": ").append(dueDate).toString();
      duedateView.setText(dueDateText != null ? dueDateText : "");

      Boolean itemChecked;
      boolean checked;
      // A missing entry or a null IsItemChecked flag both show as unchecked.
      if (items != null && (item = items.get(position)) != null && (itemChecked = item.getIsItemChecked()) != null) {
        checked = itemChecked;
      } else {
        checked = false;
      }
      // setChecked runs before the new listener is attached, so any listener it fires is one left
      // from an earlier bind of this holder.
      viewHolder.selectCheckBox.setChecked(checked);
      viewHolder.selectCheckBox.setOnCheckedChangeListener(new SelectionListener(position, this, viewHolder));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static final class BillViewHolder extends RecyclerView.ViewHolder {
    public TextView outstanding;
    public TextView billamount;
    public TextView billNumber;
    public TextView duedate;
    public CheckBox selectCheckBox;

    public BillViewHolder(View itemView) {
      super(itemView);
    }
  }
}
