/*
 * Feeds a RecyclerView with one card per RecentTransactions entry, showing the beneficiary name
 * and a masked account. Callers set the public transactions list and the optional
 * itemClickListener directly. Each holder forwards a tap to whichever listener is set at the
 * moment of the tap, along with the holder's adapter position.
 */
package app.ui.recipients;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.sendmoney.OnItemClickListener;
import com.quavavia.bnbwallet.sendmoney.model.RecentTransactions;

import java.util.ArrayList;

public final class AccountAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the RecyclerView asks for the item count, since getItemCount and
     * onBindViewHolder read it without a null check.
     */
    public ArrayList<RecentTransactions> transactions;
    public OnItemClickListener itemClickListener;

    public final class AccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final TextView maskedAccountView;

        public AccountViewHolder(View itemView) {
            super(itemView);
            ImageView profilePic = itemView.findViewById(R.id.secondary_communication_icon_container);
            nameView = itemView.findViewById(R.id.secondary_communication_title);
            maskedAccountView = itemView.findViewById(R.id.secondary_communication_subtitle);
            TextView tagView = itemView.findViewById(R.id.secondary_communication_label);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            OnItemClickListener itemClickListener = AccountAdapter.this.itemClickListener;
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder no
                // longer maps to an item, and that value is passed on unchanged.
                itemClickListener.onClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new AccountViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_account, parent, false)); }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AccountViewHolder holder = (AccountViewHolder) viewHolder;
        holder.nameView.setText(transactions.get(i).getBName());
        // A null account makes length() below throw NullPointerException.
        String bAccount = transactions.get(i).getBAccount();
        // Replace every character except the last four with "X"
        int maskedLength = Math.max(0, bAccount.length() - 4);
        String prefix = bAccount.substring(0, 0);
        StringBuilder sb = new StringBuilder(prefix);
        // For "12345678", maskedLength is 4, so four X's are appended and the tail "5678" then
        // gives "XXXX5678".
        for (int j = 0; j < maskedLength; j++) sb.append("X");
        // With four or fewer characters, maskedLength is zero, and the whole account is shown
        // unmasked.
        String lastDigits = bAccount.substring(maskedLength, bAccount.length());
        holder.maskedAccountView.setText(sb.append(lastDigits).toString());
    }

    @Override
    public final int getItemCount() { return transactions.size(); }
}
