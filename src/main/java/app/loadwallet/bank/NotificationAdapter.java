/*
 * RecyclerView adapter that shows one row per entry in moneyResponse's customer details.
 * onCreateViewHolder inflates the row layout, stores its views in a NotificationViewHolder and
 * restricts the amount field with DecimalInputFilter. onBindViewHolder fills the texts from the
 * entry at that position and wires three buttons to click handlers that receive the holder, and
 * for two of the handlers also the adapter and the position. Because the view type equals the
 * position, each row gets its own view type.
 */
package app.loadwallet.bank;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ViewClickHandler;

import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model;
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Response_Money_Model;
import com.quavavia.bnbwallet.notification.view.Notification_dashboard;

import app.common.DecimalInputFilter;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Notification_dashboard dashboard;
    /**
     * Source of the rows: getItemCount and onBindViewHolder both read its customer details list on
     * every call.
     */
    public Notification_Dashboard_Main_Reponse_Money_Model moneyResponse;

    public NotificationAdapter(Notification_dashboard dashboard, Notification_Dashboard_Main_Reponse_Money_Model moneyResponse) {
        this.dashboard = dashboard;
        this.moneyResponse = moneyResponse;
    }

    @Override
    public final int getItemCount() {
        // A null customer details list throws here.
        return moneyResponse.getCustomerDetails().size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are positions, so an id matches the same entry only while the list order stays the
        // same.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Because the view type is the position, RecyclerView never shares a holder between
        // positions, so each new position needs its own onCreateViewHolder call.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b_2, int i) {
        NotificationViewHolder notification_Dashboard_holder = (NotificationViewHolder) b_2;
        // Any exception, such as an index past the end of the list, is printed and swallowed. The
        // row then keeps whatever it showed before.
        try {
            Notification_Dashboard_Response_Money_Model moneyIttem = moneyResponse.getCustomerDetails().get(i);
            // Only components 13, 14, 18 and 22 of the entry are shown: 22 as the title, 18 as the
            // name, 13 in the amount field and 14 as the date.
            String c_13 = moneyIttem.component13();
            String c_14 = moneyIttem.component14();
            String c_18 = moneyIttem.component18();
            String c_22 = moneyIttem.component22();
            notification_Dashboard_holder.titleView.setText(c_22);
            notification_Dashboard_holder.nameView.setText(c_18);
            notification_Dashboard_holder.amountView.setText(c_13);
            notification_Dashboard_holder.dateView.setText(c_14);
            // The listeners are recreated on every bind, each capturing this holder and, for the
            // two with a position, the position from this bind.
            notification_Dashboard_holder.tertiaryButton.setOnClickListener(new ViewClickHandler(18, notification_Dashboard_holder));
            notification_Dashboard_holder.primaryButton.setOnClickListener(new SendMoneyClickListener(notification_Dashboard_holder, this, i));
            notification_Dashboard_holder.secondaryButton.setOnClickListener(new DeleteRequestMoneyClickListener(notification_Dashboard_holder, this, i));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every view lookup below is null-checked, so a layout missing one of these ids throws
        // while the holder is created.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558583, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        NotificationViewHolder notification_Dashboard_holder = new NotificationViewHolder(inflate);
        View findViewById = inflate.findViewById(2131362523);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        notification_Dashboard_holder.titleView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(2131362507);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        notification_Dashboard_holder.amountView = (EditText) findViewById2;
        View findViewById3 = inflate.findViewById(2131362521);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        notification_Dashboard_holder.inputView = (EditText) findViewById3;
        View findViewById4 = inflate.findViewById(2131362526);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        notification_Dashboard_holder.nameView = (TextView) findViewById4;
        View findViewById5 = inflate.findViewById(2131362522);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        notification_Dashboard_holder.dateView = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(2131361939);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        notification_Dashboard_holder.primaryButton = (Button) findViewById6;
        View findViewById7 = inflate.findViewById(2131361946);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        notification_Dashboard_holder.secondaryButton = (Button) findViewById7;
        View findViewById8 = inflate.findViewById(2131361950);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        notification_Dashboard_holder.tertiaryButton = (Button) findViewById8;
        View findViewById9 = inflate.findViewById(2131362273);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        LinearLayout linearLayout = (LinearLayout) findViewById9;
        // setFilters replaces any filters set by the layout with DecimalInputFilter alone.
        EditText editText = notification_Dashboard_holder.amountView;
        editText.setFilters(new InputFilter[]{new DecimalInputFilter()});
        return notification_Dashboard_holder;
    }

    /**
     * The holder fields are plain public slots that stay null until onCreateViewHolder assigns
     * them.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public Button secondaryButton;
        public Button tertiaryButton;
        public TextView titleView;
        public EditText amountView;
        public EditText inputView;
        public TextView nameView;
        public TextView dateView;
        public Button primaryButton;

        public NotificationViewHolder(View view) {
            super(view);
        }
    }
}
