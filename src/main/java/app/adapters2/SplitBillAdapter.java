/*
 * Lists split-bill transaction details in a RecyclerView, with one row per entry showing a name
 * and an amount. onCreateViewHolder inflates a row, requires two TextViews in it and wraps them in
 * a SplitBillItemBinding. The holder carries that binding, and onBindViewHolder writes the entry
 * at its position into it. Of the constructor arguments, only the list is kept.
 */
package app.adapters2;

import app.binding.SplitBillItemBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.requestmoney.view.TransferSuccessfully;
import com.quavavia.bnbwallet.splitbill.model.SplitTransDetails;

import java.util.ArrayList;

public final class SplitBillAdapter extends RecyclerView.Adapter {
    public SplitBillItemBinding itembinding;
    /**
     * Stored by reference, so the rows follow the caller's list contents whenever they are
     * rebound.
     */
    public final ArrayList<SplitTransDetails> listpaymentRequestModel;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.listpaymentRequestModel.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    public static final class SplitBillViewHolder extends RecyclerView.ViewHolder {
        public final SplitBillItemBinding binding;

        public SplitBillViewHolder(View itemView, SplitBillItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public SplitBillAdapter(ArrayList<SplitTransDetails> listpaymentRequestModel, TransferSuccessfully activity, String btn_name) {
        Intrinsics.checkNotNullParameter(listpaymentRequestModel, "listpaymentRequestModel");
        // The activity and button-name arguments are not stored, and the list is the only thing
        // checked for null.
        this.listpaymentRequestModel = listpaymentRequestModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent's context; attachToRoot is false because RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558636, parent, false);
        // Tracks the id being checked so the thrown message names the first missing child view.
        int id = 2131361888;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131361888);
        if (firstText != null) {
            id = 2131362378;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362378);
            if (secondText != null) {
                // The layout's root must be a LinearLayout, or this cast throws.
                LinearLayout layout = (LinearLayout) view;
                // The field is overwritten for each new holder; the returned holder keeps its own
                // reference.
                this.itembinding = new SplitBillItemBinding(layout, firstText, secondText);
                SplitBillItemBinding splitBillItemBinding = this.itembinding;
                if (splitBillItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                    throw null;
                }
                LinearLayout root = (LinearLayout) splitBillItemBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return new SplitBillViewHolder(root, splitBillItemBinding);
            }
        }
        // Only reached when one of the two lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The holder is cast to SplitBillViewHolder; a holder of another type, or a stale
            // position, throws and is caught below.
            SplitTransDetails splitTransDetails2 = this.listpaymentRequestModel.get(position);
            SplitBillItemBinding splitBillItemBinding = ((SplitBillViewHolder) holder).binding;
            if (splitBillItemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
            ((TextView) splitBillItemBinding.nameText).setText(splitTransDetails2.getName());
            SplitBillItemBinding splitBillItemBinding2 = ((SplitBillViewHolder) holder).binding;
            if (splitBillItemBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itembinding");
                throw null;
            }
            ((TextView) splitBillItemBinding2.amountText).setText("Nu." + splitTransDetails2.getAmount());
        } catch (Exception e) {
            // Failures are printed and the row is left as it was, with no rethrow.
            e.printStackTrace();
        }
    }
}
