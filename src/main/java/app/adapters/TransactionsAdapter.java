/*
 * Lists recent transactions in a RecyclerView, one row per element of the list it is given.
 * onCreateViewHolder inflates a row, finds its five child views and wraps them in a
 * CardListBinding held by the new holder. onBindViewHolder copies the transaction at that position
 * into the holder's views: type, creation date, amount, currency, and a status icon. Any exception
 * while binding is printed, and the row keeps whatever it showed before. Each position is its own
 * view type and item id.
 */
package app.adapters;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.ui.binding.CardListBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.dashboard.model.RecentTransactions;

import java.util.ArrayList;

public final class TransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the binding made by the most recent onCreateViewHolder call; binding reads go through
     * the holder's own binding instead.
     */
    public CardListBinding binding;
    public final ArrayList<RecentTransactions> transactions;

    public TransactionsAdapter(Context context, ArrayList<RecentTransactions> recentTransactions) {
        Intrinsics.checkNotNullParameter(recentTransactions, "recentTransactions");
        // The adapter keeps a reference to the caller's list, and getItemCount and
        // onBindViewHolder read it on every call.
        this.transactions = recentTransactions;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());

        View inflate = from.inflate(R.layout.compat_list_menu_item_checkbox, parent, false);
        // i records which id is being looked up, so the exception at the end names the first
        // missing view; for example, if cardDate is absent, i is R.id.cardDate at that point.
        int i = R.id.cardAcceptor;
        TextView cardCurrency = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardAcceptor);
        if (cardCurrency != null) {
            i = R.id.cardBtnBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cardBtnBack);
            if (imageView != null) {
                i = R.id.cardDate;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardDate);
                if (textView != null) {
                    i = R.id.cardInputAmount;
                    TextView cardInputAmount = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardInputAmount);
                    if (cardInputAmount != null) {
                        i = R.id.cardLabelAcceptor;
                        TextView cardLabelAcceptor = (TextView) ViewBindings.findChildViewById(inflate, R.id.cardLabelAcceptor);
                        if (cardLabelAcceptor != null) {
                            // All five lookups succeeded, so the binding is built from the
                            // inflated root and the views found.
                            binding = new CardListBinding((RelativeLayout) inflate, cardCurrency, imageView, textView, cardInputAmount, cardLabelAcceptor);
                            CardListBinding cardListBinding = binding;
                            if (cardListBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemBInding");
                                throw null;
                            }
                            RelativeLayout root = (RelativeLayout) cardListBinding.container;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            // The holder keeps the binding so later binds need no further view
                            // lookups.
                            return new TransactionViewHolder(root, cardListBinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // get throws if the list shrank without the adapter being told; the catch at the end
            // turns that into a printed stack trace.
            RecentTransactions transactionList = transactions.get(position);
            Intrinsics.checkNotNullExpressionValue(transactionList, "get(...)");
            RecentTransactions recent = transactionList;
            // The cast holds because onCreateViewHolder only ever creates TransactionViewHolder
            // instances.
            CardListBinding cardListBinding = ((TransactionViewHolder) holder).binding;
            if (cardListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemBInding");
                throw null;
            }
            ((TextView) cardListBinding.fourthView).setText(recent.getTranTypes());
            CardListBinding cardListBinding2 = ((TransactionViewHolder) holder).binding;
            if (cardListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemBInding");
                throw null;
            }
            ((TextView) cardListBinding2.secondView).setText(recent.getCreatedon());
            CardListBinding cardListBinding3 = ((TransactionViewHolder) holder).binding;
            if (cardListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemBInding");
                throw null;
            }
            ((TextView) cardListBinding3.thirdView).setText(String.valueOf(recent.getTransactionAmount()));
            CardListBinding cardListBinding4 = ((TransactionViewHolder) holder).binding;
            if (cardListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemBInding");
                throw null;
            }
            cardListBinding4.textView.setText(recent.getCurrency());
            // The comparison is case-sensitive and returns false for a null status, so only an
            // exact "FAILED" gets the failure icon.
            if (StringsKt.equals(recent.getStatus(), "FAILED", false)) {
                CardListBinding cardListBinding5 = ((TransactionViewHolder) holder).binding;
                // FAILED rows get one drawable resource and every other status gets the other, set
                // in the else branch.
                if (cardListBinding5 != null) {
                    ((ImageView) cardListBinding5.firstView).setImageResource(2131230892);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemBInding");
                    throw null;
                }
            } else {
                CardListBinding cardListBinding6 = ((TransactionViewHolder) holder).binding;
                if (cardListBinding6 != null) {
                    ((ImageView) cardListBinding6.firstView).setImageResource(2131230815);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemBInding");
                    throw null;
                }
            }
        } catch (Exception e) {
            // The row may be left partly updated, since the fields set before the failure keep
            // their new values.
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position means no two positions share a view type, so a recycled holder
        // can only be reused for the same position.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        // The item id is simply the position, so it identifies a slot rather than a particular
        // transaction.
        return position;
    }

    @Override
    public final int getItemCount() {
        return transactions.size();
    }

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final CardListBinding binding;

        public TransactionViewHolder(View view, CardListBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
