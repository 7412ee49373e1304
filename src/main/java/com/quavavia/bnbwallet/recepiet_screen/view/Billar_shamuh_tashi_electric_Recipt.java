package com.quavavia.bnbwallet.recepiet_screen.view;

import android.content.Intent;
import android.view.View;

import app.common.SingleUseHolder;

/**
 * Receipt of a biller payment (TashiCell, Samuh, V-Cinema). Extras: TxnAmount, date, time, referenceNumber, RecepitHeader, paidTo, title (the label of number), number, and plan_movie (with its label plan_movie_title) for a Samuh plan or film.
 */
public final class Billar_shamuh_tashi_electric_Recipt extends ReceiptActivity {
    @Override
    protected void showReceipt(Intent intent) {
        setHeader(intent.getStringExtra("RecepitHeader"));
        setAmount(intent.getStringExtra("TxnAmount"));
        addRow("Paid To:", intent.getStringExtra("paidTo"));
        addRow(intent.getStringExtra("title"), intent.getStringExtra("number"));
        String planLabel = intent.getStringExtra("plan_movie_title");
        addRow(planLabel != null ? planLabel : "Plan:", intent.getStringExtra("plan_movie"));
        addRow("Reference No:", intent.getStringExtra("referenceNumber"));
        addRow("Date:", intent.getStringExtra("date"));
        addRow("Time:", intent.getStringExtra("time"));
    }

    public static void handleClick(Billar_shamuh_tashi_electric_Recipt act, View view) {
        act.onReceiptAction(view);
    }
    public static void onReceiptClick(Billar_shamuh_tashi_electric_Recipt act, View view) {
        act.onReceiptAction(view);
    }
    public static void handleResult(Billar_shamuh_tashi_electric_Recipt act, SingleUseHolder holder) {
        act.onReferralResult(holder);
    }
}
