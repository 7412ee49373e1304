/*
 * Feeds a RecyclerView with one row per RecentTransactions entry, showing the beneficiary name,
 * the mobile number and a profile picture decoded from a Base64 string in the record. A missing,
 * undecodable or non-image picture falls back to ic_default_profile, while any other failure
 * during binding is rethrown as a RuntimeException. Taps go to the optional Wallet_Most_Recepient
 * listener with the holder's adapter position.
 */
package app.ui.recipients;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.sendmoney.Wallet_Most_Recepient;
import com.quavavia.bnbwallet.sendmoney.model.RecentTransactions;

import java.util.ArrayList;
import java.util.Base64;

public final class RecentTransactionsAdapter extends RecyclerView.Adapter {
    /**
     * Used only to load the default profile drawable.
     */
    public Context context;
    public ArrayList<RecentTransactions> transactions;
    /**
     * May stay null, and taps are then ignored.
     */
    public Wallet_Most_Recepient listener;

    public RecentTransactionsAdapter(Context context, ArrayList<RecentTransactions> transactions) {
        this.context = context;
        this.transactions = transactions;
    }

    public final class RecentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView mobileView;
        public final ImageView profileImage;
        public final TextView nameView;

        public RecentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.benificiaryName);
            profileImage = itemView.findViewById(R.id.Profileimage);
            mobileView = itemView.findViewById(R.id.benificiaryNumber);
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // The listener is read when the tap happens, so one assigned after binding still
            // receives it.
            Wallet_Most_Recepient listener = RecentTransactionsAdapter.this.listener;
            if (listener != null) {
                listener.onClick_walletRecepient(v, getAdapterPosition());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return new RecentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_recipient, parent, false)); }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecentViewHolder holder = (RecentViewHolder) viewHolder;
        try {
            if (transactions.get(i).getPROFILEIMAGE() != null) {
                ImageView imageView = holder.profileImage;
                String encodedString = transactions.get(i).getPROFILEIMAGE();
                Bitmap bitmap = null;
                try {
                    // java.util.Base64 is only available from API 26
                    if (Build.VERSION.SDK_INT >= 26) {
                        // getDecoder is the basic decoder, which throws IllegalArgumentException
                        // on any character outside the Base64 alphabet, line breaks included; the
                        // catch below turns that into the default picture.
                        byte[] bytes = Base64.getDecoder().decode(encodedString);
                        // decodeByteArray returns null when the bytes are not a supported image,
                        // which leads to the default-picture branch.
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } else {
                        // Flag 0 is android.util.Base64.DEFAULT; a malformed string throws
                        // IllegalArgumentException here too.
                        byte[] bytes = android.util.Base64.decode(encodedString, 0);
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_default_profile));
                }
            } else {
                // A null string skips decoding entirely.
                holder.profileImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_default_profile));
            }
            holder.nameView.setText(transactions.get(i).getBName());
            holder.mobileView.setText(transactions.get(i).getBenificiaryMobile());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final int getItemCount() { return transactions.size(); }
}
