package app.loadwallet.bank;

import android.content.Intent;
import android.view.View;

import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Response_Money_Model;
import com.quavavia.bnbwallet.notification.view.Notification_Accept_Tpin;

/**
 * Pay button of a money-request row: takes the amount and remark as edited in the row and opens
 * the PIN screen in "Send Money" mode.
 */
public final class SendMoneyClickListener implements View.OnClickListener {
    public final NotificationAdapter.NotificationViewHolder holder;
    public final NotificationAdapter adapter;
    public final int position;

    public SendMoneyClickListener(NotificationAdapter.NotificationViewHolder holder, NotificationAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Notification_Dashboard_Response_Money_Model item = adapter.moneyResponse.getCustomerDetails().get(position);
        item.setAmount(holder.amountView.getText().toString());
        item.setRemark(holder.inputView.getText().toString());
        Intent intent = new Intent(adapter.dashboard, Notification_Accept_Tpin.class);
        intent.putExtra("data", item);
        intent.putExtra("title", "Send Money");
        adapter.dashboard.startActivity(intent);
    }
}
