package com.quavavia.bnbwallet.recepiet_screen.view;

import android.content.Intent;
import android.view.View;

import app.common.SingleUseHolder;

/**
 * Receipt of a wallet-to-wallet or wallet-to-bank transfer. Extras: TxnAmount, date, time, referenceNumber, RecepitHeader, bname, b_mob_account (mobile number or masked account), remark, Title (the label of b_mob_account).
 */
public final class Recepiet_Send_Module extends ReceiptActivity {
    @Override
    protected void showReceipt(Intent intent) {
        setHeader(intent.getStringExtra("RecepitHeader"));
        setAmount(intent.getStringExtra("TxnAmount"));
        addRow("Paid To:", intent.getStringExtra("bname"));
        addRow(intent.getStringExtra("Title"), intent.getStringExtra("b_mob_account"));
        addRow("Remark:", intent.getStringExtra("remark"));
        addRow("Reference No:", intent.getStringExtra("referenceNumber"));
        addRow("Date:", intent.getStringExtra("date"));
        addRow("Time:", intent.getStringExtra("time"));
    }

    public static void handleClick(Recepiet_Send_Module act, View view) {
        act.onReceiptAction(view);
    }
    public static void onCardClick(Recepiet_Send_Module act, View view) {
        act.onReceiptAction(view);
    }
    public static void handleResult(Recepiet_Send_Module act, SingleUseHolder holder) {
        act.onReferralResult(holder);
    }
}
