package com.quavavia.bnbwallet.recepiet_screen.view;

import android.content.Intent;
import android.view.View;

import app.common.SingleUseHolder;

/**
 * Receipt of a Bhutan Telecom service payment (postpaid, fixed line, leased line, broadband). Extras: TxnAmount, date, time, referenceNumber, RecepitHeader, paidTo, title (the label of number), number.
 */
public final class BTServicesRecepiet extends ReceiptActivity {
    @Override
    protected void showReceipt(Intent intent) {
        setHeader(intent.getStringExtra("RecepitHeader"));
        setAmount(intent.getStringExtra("TxnAmount"));
        addRow("Paid To:", intent.getStringExtra("paidTo"));
        addRow(intent.getStringExtra("title"), intent.getStringExtra("number"));
        addRow("Reference No:", intent.getStringExtra("referenceNumber"));
        addRow("Date:", intent.getStringExtra("date"));
        addRow("Time:", intent.getStringExtra("time"));
    }

    public static void handleClick(BTServicesRecepiet act, View view) {
        act.onReceiptAction(view);
    }
    public static void onViewClick(BTServicesRecepiet act, View view) {
        act.onReceiptAction(view);
    }
    public static void onReceiptClick(BTServicesRecepiet act, View view) {
        act.onReceiptAction(view);
    }
    public static void handleResponseState(BTServicesRecepiet act, SingleUseHolder holder) {
        act.onReferralResult(holder);
    }
}
