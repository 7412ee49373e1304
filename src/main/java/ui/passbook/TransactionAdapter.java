package ui.passbook;

import A3.a_2;

import G6.i_2;

import M6.k_2;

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

import databinding.FragmentPasswordBinding;

import java.util.List;

/**
 * Adapter for passbook rows inflated from R.layout.passbook_item. Each row shows a date, a
 * description, a direction icon and a signed amount.
 */
public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    public FragmentPasswordBinding binding;
    public final List<TransectionModel> transactions;

    /**
     * The list is stored as passed and not copied, so the adapter must be notified after the
     * caller changes it.
     */
    public TransactionAdapter(List<TransectionModel> transactions, Context context) {
        super();
        i_2.e("listpassbookModel", transactions);
        this.transactions = transactions;
    }

    @Override
    public final int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so an insert or removal shifts the id of every later row.
        return (long) i;
    }

    // Every position gets its own view type
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder f(ViewGroup viewGroup) {
        i_2.e("parent", viewGroup);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.passbook_item, viewGroup, false);
        // i always holds the id currently being checked, so the exception below names the first
        // missing view.
        int i = R.id.tran_date;
        TextView dateText = (TextView) a_2.m(itemView, R.id.tran_date);
        if (dateText != null) {
            i = R.id.tran_description;
            if (((TextView) a_2.m(itemView, R.id.tran_description)) != null) {
                i = R.id.tran_direction;
                ImageView imageView = (ImageView) a_2.m(itemView, R.id.tran_direction);
                if (imageView != null) {
                    i = R.id.tran_type;
                    TextView typeText = (TextView) a_2.m(itemView, R.id.tran_type);
                    if (typeText != null) {
                        i = R.id.tran_value;
                        TextView valueText = (TextView) a_2.m(itemView, R.id.tran_value);
                        if (valueText != null) {
                            LinearLayout layout = (LinearLayout) itemView;
                            this.binding = new FragmentPasswordBinding(layout, dateText, imageView, typeText, valueText);
                            FragmentPasswordBinding itemBinding = this.binding;
                            if (itemBinding != null) {
                                LinearLayout rootLayout = (LinearLayout) itemBinding.root;
                                i_2.d("getRoot(...)", rootLayout);
                                return new TransactionViewHolder(rootLayout);
                            }
                            i_2.i("itembinding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above found no view.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(TransactionViewHolder transactionViewHolder, int i) {
        try {
            new TransectionModel("", "", "", "", "", "");
            TransectionModel transectionModel = this.transactions.get(i);
            FragmentPasswordBinding itemBinding = this.binding;
            if (itemBinding != null) {
                ((TextView) itemBinding.dateView).setText(transectionModel.getTran_date());
                // Only the exact types "DR" and "CR" set the colour, amount and icon. Any other
                // type leaves those three as they were.
                if (k_2.J(transectionModel.getTran_type()).toString().equals("DR")) {
                    FragmentPasswordBinding drColorBinding = this.binding;
                    if (drColorBinding != null) {
                        ((TextView) drColorBinding.amountView).setTextColor(SupportMenu.CATEGORY_MASK);
                        FragmentPasswordBinding drAmountBinding = this.binding;
                        if (drAmountBinding != null) {
                            ((TextView) drAmountBinding.amountView).setText("- Nu." + k_2.J(transectionModel.getTran_amount()).toString());
                            FragmentPasswordBinding drIconBinding = this.binding;
                            if (drIconBinding != null) {
                                ((ImageView) drIconBinding.directionIcon).setImageResource(R.drawable.down_1);
                            } else {
                                i_2.i("itembinding");
                                throw null;
                            }
                        } else {
                            i_2.i("itembinding");
                            throw null;
                        }
                    } else {
                        i_2.i("itembinding");
                        throw null;
                    }
                } else if (k_2.J(transectionModel.getTran_type()).toString().equals("CR")) {
                    FragmentPasswordBinding crColorBinding = this.binding;
                    if (crColorBinding != null) {
                        ((TextView) crColorBinding.amountView).setTextColor(Color.rgb(0, 155, 52));
                        FragmentPasswordBinding crAmountBinding = this.binding;
                        if (crAmountBinding != null) {
                            ((TextView) crAmountBinding.amountView).setText("+ Nu." + k_2.J(transectionModel.getTran_amount()).toString());
                            FragmentPasswordBinding crIconBinding = this.binding;
                            if (crIconBinding != null) {
                                ((ImageView) crIconBinding.directionIcon).setImageResource(R.drawable.upload);
                            } else {
                                i_2.i("itembinding");
                                throw null;
                            }
                        } else {
                            i_2.i("itembinding");
                            throw null;
                        }
                    } else {
                        i_2.i("itembinding");
                        throw null;
                    }
                }
                FragmentPasswordBinding descriptionBinding = this.binding;
                if (descriptionBinding != null) {
                    ((TextView) descriptionBinding.descriptionView).setText(transectionModel.getTran_describtion());
                } else {
                    i_2.i("itembinding");
                    throw null;
                }
            } else {
                i_2.i("itembinding");
                throw null;
            }
        } catch (Exception ignored) {
            // Binding errors are ignored
        }
    }

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TransactionViewHolder(View view) {
            super(view);
        }
    }
}
