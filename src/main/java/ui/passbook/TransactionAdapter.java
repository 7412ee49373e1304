/*
 * Adapter that shows a list of transaction models as passbook rows in a RecyclerView.
 * onCreateViewHolder inflates the passbook_item layout, finds its child views and wraps them in a
 * PassbookItemBinding kept by the view holder. onBindViewHolder then reads the model at the
 * position and fills in the date, the amount with its sign, colour and direction icon, and the
 * description. A trimmed transaction type of "DR" or "CR" decides how the amount is shown.
 */
package ui.passbook;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.internal.view.SupportMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.passbook.model.TransectionModel;



import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    /**
     * Holds the binding from the most recent onCreateViewHolder call; binding a row reads the
     * holder's own binding instead.
     */
    public PassbookItemBinding binding;
    public final List<TransectionModel> transactions;

    /**
     * A null list throws straight away through the Kotlin null check. The list reference itself is
     * kept, so later changes to it show up once the adapter is notified.
     */
    public TransactionAdapter(List<TransectionModel> transactions, Context context) {
        super();
        Intrinsics.checkNotNullParameter(transactions, "listpassbookModel");
        this.transactions = transactions;
    }

    @Override
    public final int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so row 3 gets id 3.
        return (long) i;
    }

    // Every position gets its own view type
    @Override
    public final int getItemViewType(int i) {
        // Because each position is its own view type, a recycled holder is only reused for the
        // same position, so every row keeps its own inflated view.
        return i;
    }

    @Override
    public final TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.passbook_item, viewGroup, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // one that was missing; if tran_value is absent, i is R.id.tran_value when the lookups
        // stop.
        int i = R.id.tran_date;
        TextView dateText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tran_date);
        if (dateText != null) {
            i = R.id.tran_description;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tran_description);
            if (descriptionText != null) {
                i = R.id.tran_direction;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.tran_direction);
                if (imageView != null) {
                    i = R.id.tran_type;
                    TextView typeText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tran_type);
                    if (typeText != null) {
                        i = R.id.tran_value;
                        TextView valueText = (TextView) ViewBindings.findChildViewById(itemView, R.id.tran_value);
                        if (valueText != null) {
                            // The layout's root must be a LinearLayout, otherwise this cast
                            // throws.
                            LinearLayout layout = (LinearLayout) itemView;
                            // Arguments are root, date, direction icon, description and amount, in
                            // that order.
                            this.binding = new PassbookItemBinding(layout, dateText, imageView, descriptionText, valueText);
                            PassbookItemBinding itemBinding = this.binding;
                            if (itemBinding != null) {
                                LinearLayout rootLayout = (LinearLayout) itemBinding.root;
                                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                return new TransactionViewHolder(rootLayout, itemBinding);
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached when any of the five child lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(TransactionViewHolder transactionViewHolder, int i) {
        // Any exception while binding, including an out-of-range position, is caught and dropped,
        // so the row keeps whatever it showed before.
        try {
            new TransectionModel("", "", "", "", "", "");
            TransectionModel transectionModel = this.transactions.get(i);
            PassbookItemBinding itemBinding = transactionViewHolder.binding;
            if (itemBinding != null) {
                ((TextView) itemBinding.dateView).setText(transectionModel.getTran_date());
                // The type is trimmed before the comparison, so " DR " counts as a debit. The
                // match is case-sensitive: "dr" matches neither branch, and the amount and icon
                // then keep their earlier content.
                if (StringsKt.trim((CharSequence) transectionModel.getTran_type()).toString().equals("DR")) {
                    PassbookItemBinding drColorBinding = transactionViewHolder.binding;
                    if (drColorBinding != null) {
                        ((TextView) drColorBinding.amountView).setTextColor(SupportMenu.CATEGORY_MASK);
                        PassbookItemBinding drAmountBinding = transactionViewHolder.binding;
                        if (drAmountBinding != null) {
                            ((TextView) drAmountBinding.amountView).setText("- Nu." + StringsKt.trim((CharSequence) transectionModel.getTran_amount()).toString());
                            PassbookItemBinding drIconBinding = transactionViewHolder.binding;
                            if (drIconBinding != null) {
                                ((ImageView) drIconBinding.directionIcon).setImageResource(R.drawable.down_1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                        throw null;
                    }
                } else if (StringsKt.trim((CharSequence) transectionModel.getTran_type()).toString().equals("CR")) {
                    PassbookItemBinding crColorBinding = transactionViewHolder.binding;
                    if (crColorBinding != null) {
                        ((TextView) crColorBinding.amountView).setTextColor(Color.rgb(0, 155, 52));
                        PassbookItemBinding crAmountBinding = transactionViewHolder.binding;
                        if (crAmountBinding != null) {
                            ((TextView) crAmountBinding.amountView).setText("+ Nu." + StringsKt.trim((CharSequence) transectionModel.getTran_amount()).toString());
                            PassbookItemBinding crIconBinding = transactionViewHolder.binding;
                            if (crIconBinding != null) {
                                ((ImageView) crIconBinding.directionIcon).setImageResource(R.drawable.upload);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                        throw null;
                    }
                }
                // The description is set whatever the type, even when it matched neither "DR" nor
                // "CR".
                PassbookItemBinding descriptionBinding = transactionViewHolder.binding;
                if (descriptionBinding != null) {
                    ((TextView) descriptionBinding.descriptionView).setText(transectionModel.getTran_describtion());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
        } catch (Exception ignored) {
            // Binding errors are ignored
        }
    }

    /**
     * Each holder keeps the binding made when it was created, so binding a row updates that
     * holder's views and not whatever binding the adapter last stored.
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final PassbookItemBinding binding;

        public TransactionViewHolder(View view, PassbookItemBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
