package com.quavavia.bnbwallet.recepiet_screen.view;

import android.content.Intent;
import android.view.View;

import app.common.SingleUseHolder;

/**
 * Receipt of a wallet load (from a bank account or by card). Extras: TxnAmount, date, time, referenceNumber, RecieptHeader, from (the source), fromTitle (its label).
 */
public final class Successful_Recepiet_Screen extends ReceiptActivity {
    @Override
    protected void showReceipt(Intent intent) {
        setHeader(intent.getStringExtra("RecieptHeader"));
        setAmount(intent.getStringExtra("TxnAmount"));
        addRow(intent.getStringExtra("fromTitle"), intent.getStringExtra("from"));
        addRow("Reference No:", intent.getStringExtra("referenceNumber"));
        addRow("Date:", intent.getStringExtra("date"));
        addRow("Time:", intent.getStringExtra("time"));
    }

    public static void onViewClick(Successful_Recepiet_Screen act, View view) {
        act.onReceiptAction(view);
    }
    public static void onCardClick(Successful_Recepiet_Screen act, View view) {
        act.onReceiptAction(view);
    }
}
