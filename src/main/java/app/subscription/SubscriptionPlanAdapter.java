/*
 * Turns a list of subscription plan models into RecyclerView rows. Each row inflates
 * item_samuh_plan and shows the plan's Arabic-field name and price. A tap hands that row's plan
 * and the owning screen to a PaymentClickListener. The adapter keeps the list it was given rather
 * than a copy, so later edits to it show once the adapter is notified.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanResponseModel;
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPlan;

import java.util.ArrayList;

/**
 * Samuh subscription plan rows: plan name and price. A tap opens SubscriptionPayment with the
 * row's plan (PaymentClickListener).
 */
public final class SubscriptionPlanAdapter extends RecyclerView.Adapter<SubscriptionPlanAdapter.ViewHolder> {
    public final SubscriptionPlan activity;
    public final ArrayList<ShamuSubscriptionPlanResponseModel> plans;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView priceView;

        public ViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.plan_item_name);
            this.priceView = view.findViewById(R.id.plan_item_price);
        }
    }

    public SubscriptionPlanAdapter(SubscriptionPlan activity, ArrayList<ShamuSubscriptionPlanResponseModel> plans) {
        this.activity = activity;
        this.plans = plans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row the right layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_samuh_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShamuSubscriptionPlanResponseModel plan = this.plans.get(position);
        holder.nameView.setText(plan.getName_ar());
        // The price gets a fixed prefix, so a price of 250 shows as "Nu. 250".
        holder.priceView.setText("Nu. " + plan.getPrices_Price());
        // A fresh listener is set on every bind, so a recycled row never pays for the plan it
        // showed before.
        holder.itemView.setOnClickListener(new PaymentClickListener(plan, this.activity));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows rather than an exception.
        return this.plans != null ? this.plans.size() : 0;
    }
}
