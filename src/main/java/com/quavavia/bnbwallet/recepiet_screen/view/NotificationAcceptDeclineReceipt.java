/*
 * Fills the shared receipt layout for a notification money request. The base activity calls
 * showReceipt during onCreate, and the static helpers forward a view to onReceiptAction or a
 * holder to onReferralResult.
 */
package com.quavavia.bnbwallet.recepiet_screen.view;

import android.content.Intent;
import android.view.View;

import app.common.SingleUseHolder;

/**
 * Receipt of a money request paid or declined from a notification. Extras: amount, message, header, date, time, requestTo, requestTo_mobilenumber.
 */
public final class NotificationAcceptDeclineReceipt extends ReceiptActivity {
    @Override
    protected void showReceipt(Intent intent) {
        // The keys here are lower case (header, amount), unlike the RecepitHeader and TxnAmount of
        // the payment receipts. Rows appear in call order, and addRow drops any row whose extra is
        // absent.
        setHeader(intent.getStringExtra("header"));
        setAmount(intent.getStringExtra("amount"));
        addRow("Requested By:", intent.getStringExtra("requestTo"));
        addRow("Mobile No:", intent.getStringExtra("requestTo_mobilenumber"));
        addRow("Message:", intent.getStringExtra("message"));
        addRow("Date:", intent.getStringExtra("date"));
        addRow("Time:", intent.getStringExtra("time"));
    }

    public static void handleClick(NotificationAcceptDeclineReceipt act, View view) {
        act.onReceiptAction(view);
    }
    public static void onViewClick(NotificationAcceptDeclineReceipt act, View view) {
        act.onReceiptAction(view);
    }
    public static void onReceiptClick(NotificationAcceptDeclineReceipt act, View view) {
        act.onReceiptAction(view);
    }
    public static void handleResponseState(NotificationAcceptDeclineReceipt act, SingleUseHolder holder) {
        act.onReferralResult(holder);
    }
}
