/*
 * Turns a list of cinema plan models into RecyclerView rows that show each plan's English title
 * and weekend price. A row tap is forwarded to whatever listener is set at that moment, and is
 * dropped while none is set. The screen that owns the adapter registers itself through
 * setPlanActivity, which may happen before or after the rows are bound.
 */
package app.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.samhu.VcinemaOnItemClickListener;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanResponseModel;

import java.util.ArrayList;

/**
 * V-Cinema plan rows: title and weekend price. A tap hands the row's plan to itemClickListener
 * (the plan screen); with no listener set the tap is ignored.
 */
public final class VcinemaPlanAdapter extends RecyclerView.Adapter<VcinemaPlanAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<ShamuVcinemaPlanResponseModel> plans;
    /**
     * Left null until setPlanActivity is called. It is mutable so the owning screen can attach
     * itself after building the adapter.
     */
    public VcinemaOnItemClickListener itemClickListener;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView priceView;

        public ViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.plan_item_name);
            this.priceView = view.findViewById(R.id.plan_item_price);
        }
    }

    public VcinemaPlanAdapter(Context context, ArrayList<ShamuVcinemaPlanResponseModel> plans) {
        this.context = context;
        this.plans = plans;
    }

    /** The plan screen that takes a tapped row; the same listener as itemClickListener. */
    public VcinemaOnItemClickListener getPlanActivity() {
        // Returns the same field that the row click handlers read.
        return this.itemClickListener;
    }

    public void setPlanActivity(VcinemaOnItemClickListener planActivity) {
        this.itemClickListener = planActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_samuh_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The plan is captured per row, so each click lambda reports the plan bound at that
        // position.
        final ShamuVcinemaPlanResponseModel plan = this.plans.get(position);
        holder.titleView.setText(plan.getTitle_en());
        holder.priceView.setText("Nu. " + plan.getWeekend_cinema_india_bhutan_price());
        holder.itemView.setOnClickListener(view -> {
            // The field is read at click time, not bind time, so a listener set after binding
            // still receives taps.
            VcinemaOnItemClickListener listener = this.itemClickListener;
            if (listener != null) {
                listener.onClick(plan);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return this.plans != null ? this.plans.size() : 0;
    }
}
