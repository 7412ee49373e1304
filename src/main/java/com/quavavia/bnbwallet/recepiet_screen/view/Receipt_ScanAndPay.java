/*
 * Merchant-payment receipt. showReceipt, run by the base onCreate, sets the header and the
 * formatted amount, then adds rows in display order, skipping each one whose extra is absent.
 */
package com.quavavia.bnbwallet.recepiet_screen.view;

import android.content.Intent;
import android.view.View;

import app.common.SingleUseHolder;

/**
 * Receipt of a QR (scan and pay) merchant payment. Extras: TxnAmount, date, time, referenceNumber, RecepitHeader, merchantName, PAN, remark, comingFrom.
 */
public final class Receipt_ScanAndPay extends ReceiptActivity {
    @Override
    protected void showReceipt(Intent intent) {
        setHeader(intent.getStringExtra("RecepitHeader"));
        // setAmount formats a numeric string to two places, so "75" shows as "Nu. 75.00"; a
        // non-numeric value is shown unchanged after "Nu. ".
        setAmount(intent.getStringExtra("TxnAmount"));
        addRow("Merchant:", intent.getStringExtra("merchantName"));
        addRow("Merchant PAN:", intent.getStringExtra("PAN"));
        addRow("Remark:", intent.getStringExtra("remark"));
        addRow("Reference No:", intent.getStringExtra("referenceNumber"));
        addRow("Date:", intent.getStringExtra("date"));
        addRow("Time:", intent.getStringExtra("time"));
    }

    /**
     * Both click helpers reach the same entry point, which branches on the view id, not on the
     * helper used.
     */
    public static void handleClick(Receipt_ScanAndPay act, View view) {
        act.onReceiptAction(view);
    }
    public static void onCardClick(Receipt_ScanAndPay act, View view) {
        act.onReceiptAction(view);
    }
    public static void handleResult(Receipt_ScanAndPay act, SingleUseHolder holder) {
        act.onReferralResult(holder);
    }
}
