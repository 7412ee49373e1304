/*
 * RecyclerView reuses row views across positions. For that reason the bind step decides every time
 * whether the row is clickable, and sets or clears its listener accordingly. A clickable row
 * starts the amount screen with the operator key and the row's mobile number, and that screen
 * takes the flow from there.
 */
package app.recharge;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recharge.model.RecentRecharge;
import com.quavavia.bnbwallet.recharge.view.Recharge_Input_Amt_Activity;
import com.quavavia.bnbwallet.recharge.view.Recharge_Main;
import java.util.ArrayList;

/**
 * Recharge_Main's recent biller recharges: type and number, date, status and amount of each. A tap
 * on a BT or TashiCell recharge opens the amount screen for that operator and number.
 */
public final class RecentRechargeAdapter extends RecyclerView.Adapter<RecentRechargeAdapter.RowHolder> {
    private final Recharge_Main activity;
    private final ArrayList<RecentRecharge.RecentTransactions> rows;

    public RecentRechargeAdapter(Recharge_Main activity, ArrayList<RecentRecharge.RecentTransactions> rows) {
        this.activity = activity;
        this.rows = rows;
    }

    /**
     * Looks up the four TextViews of passbook_item once per row view, so binding does not repeat
     * findViewById.
     */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView description, date, status, amount;

        RowHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.tran_description);
            date = itemView.findViewById(R.id.tran_date);
            status = itemView.findViewById(R.id.tran_type);
            amount = itemView.findViewById(R.id.tran_value);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, and the parent still
        // supplies its layout params.
        return new RowHolder(LayoutInflater.from(activity).inflate(R.layout.passbook_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        RecentRecharge.RecentTransactions row = rows.get(position);
        holder.description.setText(row.getTranTypes() + " " + row.getMobile());
        holder.date.setText(row.getCreatedon());
        holder.status.setText(row.getTransactionstatus());
        // Shows the amount with the Nu. prefix, e.g. 100 becomes Nu.100.
        holder.amount.setText("Nu." + row.getTransactionAmount());
        // "BT Recharge" and "TashiCell Recharge" become the comingFrom values the MPIN screen takes.
        String comingFrom = row.getTranTypes().replace(" ", "");
        // Only these two keys make the row clickable. For example, "BT Recharge" becomes
        // "BTRecharge" and matches, while any other type leaves the row inert.
        if (comingFrom.equals("BTRecharge") || comingFrom.equals("TashiCellRecharge")) {
            // The lambda captures this binding's row and comingFrom, so each tap uses the values
            // of the row currently shown.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, Recharge_Input_Amt_Activity.class);
                intent.putExtra("comingFrom", comingFrom);
                intent.putExtra("recharge_mob_number", row.getMobile());
                activity.startActivity(intent);
            });
        } else {
            // A recycled row that last showed a BT or TashiCell recharge would otherwise keep its
            // old listener and open the amount screen for another number.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
