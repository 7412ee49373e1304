/*
 * Click handler for a money-request row's delete action: it reads the request at its stored
 * position from the adapter's response and starts Notification_Accept_Tpin with that item and a
 * title, using the adapter's dashboard as the context.
 */
package app.loadwallet.bank;

import android.content.Intent;
import android.view.View;

import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Response_Money_Model;
import com.quavavia.bnbwallet.notification.view.Notification_Accept_Tpin;

/**
 * Delete button of a money-request row: opens the confirmation screen in "Delete Request Money"
 * mode, which declines the request without a PIN.
 */
public final class DeleteRequestMoneyClickListener implements View.OnClickListener {
    public final NotificationAdapter.NotificationViewHolder holder;
    public final NotificationAdapter adapter;
    public final int position;

    public DeleteRequestMoneyClickListener(NotificationAdapter.NotificationViewHolder holder, NotificationAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is captured when the listener is made; if the list has since shrunk below
        // it, get throws.
        Notification_Dashboard_Response_Money_Model item = adapter.moneyResponse.getCustomerDetails().get(position);
        Intent intent = new Intent(adapter.dashboard, Notification_Accept_Tpin.class);
        intent.putExtra("data", item);
        intent.putExtra("title", "Delete Request Money");
        adapter.dashboard.startActivity(intent);
    }
}
