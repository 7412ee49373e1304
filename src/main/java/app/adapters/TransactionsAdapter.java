package app.adapters;

import A3.a_2;

import G6.i_2;

import M6.k_2;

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

/**
 * RecyclerView adapter over recent transactions. It keeps the caller's list by reference, so the
 * row count follows that list.
 */
public final class TransactionsAdapter extends RecyclerView.e_2 {
    public CardListBinding binding;
    public final ArrayList<RecentTransactions> transactions;

    public TransactionsAdapter(Context context, ArrayList<RecentTransactions> recentTransactions) {
        i_2.e("recentTransactions", recentTransactions);
        this.transactions = recentTransactions;
    }

    @Override
    public final RecyclerView.B_2 f(ViewGroup parent) {
        i_2.e("parent", parent);
        LayoutInflater from = LayoutInflater.from(parent.getContext());

        View inflate = from.inflate(R.layout.compat_list_menu_item_checkbox, parent, false);
        // i tracks the ID being looked up, so the exception below names the first view that is
        // missing.
        int i = R.id.cardAcceptor;
        TextView cardCurrency = (TextView) a_2.m(inflate, R.id.cardAcceptor);
        if (cardCurrency != null) {
            i = R.id.cardBtnBack;
            ImageView imageView = (ImageView) a_2.m(inflate, R.id.cardBtnBack);
            if (imageView != null) {
                i = R.id.cardDate;
                TextView textView = (TextView) a_2.m(inflate, R.id.cardDate);
                if (textView != null) {
                    i = R.id.cardInputAmount;
                    TextView cardInputAmount = (TextView) a_2.m(inflate, R.id.cardInputAmount);
                    if (cardInputAmount != null) {
                        i = R.id.cardLabelAcceptor;
                        TextView cardLabelAcceptor = (TextView) a_2.m(inflate, R.id.cardLabelAcceptor);
                        if (cardLabelAcceptor != null) {
                            // This is reached only when all five views were found. The binding is
                            // kept in the field that e reads when filling rows.
                            binding = new CardListBinding((RelativeLayout) inflate, cardCurrency, imageView, textView, cardInputAmount, cardLabelAcceptor);
                            CardListBinding cardListBinding = binding;
                            if (cardListBinding == null) {
                                i_2.i("itemBInding");
                                throw null;
                            }
                            RelativeLayout root = (RelativeLayout) cardListBinding.root;
                            i_2.d("getRoot(...)", root);
                            return new TransactionViewHolder(root);
                        }
                    }
                }
            }
        }
        // The message names the first missing view. For example, if cardDate is absent from the
        // layout, the message ends with the resource name of cardDate.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void e(RecyclerView.B_2 holder, int position) {
        // Any failure while binding, including a position outside the list, is printed, and the
        // row keeps whatever it showed before.
        try {
            RecentTransactions transactionList = transactions.get(position);
            i_2.d("get(...)", transactionList);
            RecentTransactions recent = transactionList;
            CardListBinding cardListBinding = binding;
            if (cardListBinding == null) {
                i_2.i("itemBInding");
                throw null;
            }
            ((TextView) cardListBinding.typeText).setText(recent.getTranTypes());
            CardListBinding cardListBinding2 = binding;
            if (cardListBinding2 == null) {
                i_2.i("itemBInding");
                throw null;
            }
            ((TextView) cardListBinding2.dateText).setText(recent.getCreatedon());
            CardListBinding cardListBinding3 = binding;
            if (cardListBinding3 == null) {
                i_2.i("itemBInding");
                throw null;
            }
            ((TextView) cardListBinding3.amountText).setText(String.valueOf(recent.getTransactionAmount()));
            CardListBinding cardListBinding4 = binding;
            if (cardListBinding4 == null) {
                i_2.i("itemBInding");
                throw null;
            }
            cardListBinding4.currencyText.setText(recent.getCurrency());
            // A status matching "FAILED" gets the first icon. Every other status gets the second.
            if (k_2.x(recent.getStatus(), "FAILED", false)) {
                CardListBinding cardListBinding5 = binding;
                if (cardListBinding5 != null) {
                    ((ImageView) cardListBinding5.statusIcon).setImageResource(2131230892);
                } else {
                    i_2.i("itemBInding");
                    throw null;
                }
            } else {
                CardListBinding cardListBinding6 = binding;
                if (cardListBinding6 != null) {
                    ((ImageView) cardListBinding6.statusIcon).setImageResource(2131230815);
                } else {
                    i_2.i("itemBInding");
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int d(int position) {
        // The view type equals the position, so a holder is only reused for a row at the same
        // position.
        return position;
    }

    @Override
    public final long c(int position) {
        // The stable id is the position itself, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public final int b() {
        return transactions.size();
    }

    public static final class TransactionViewHolder extends RecyclerView.B_2 {
        public TransactionViewHolder(View view) {
            super(view);
        }
    }
}
