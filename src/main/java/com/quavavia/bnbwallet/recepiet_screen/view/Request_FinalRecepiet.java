/*
 * Sender-side money-request receipt. showReceipt, called from the base onCreate, fills the header,
 * amount and rows from lower-case extras and drops rows whose extra is absent.
 */
package com.quavavia.bnbwallet.recepiet_screen.view;

import android.content.Intent;
import android.view.View;

import app.common.SingleUseHolder;

/**
 * Receipt of a money request sent to a payer. Extras: amount, header, message, date, time, referenceNumber, requestTo (the payer's name), requestTo_mobilenumber, remark.
 */
public final class Request_FinalRecepiet extends ReceiptActivity {
    @Override
    protected void showReceipt(Intent intent) {
        setHeader(intent.getStringExtra("header"));
        setAmount(intent.getStringExtra("amount"));
        // The same requestTo key is labelled "Requested From:" here, for the payer, and "Requested
        // By:" on the accept/decline receipt.
        addRow("Requested From:", intent.getStringExtra("requestTo"));
        addRow("Mobile No:", intent.getStringExtra("requestTo_mobilenumber"));
        addRow("Remark:", intent.getStringExtra("remark"));
        addRow("Message:", intent.getStringExtra("message"));
        addRow("Reference No:", intent.getStringExtra("referenceNumber"));
        addRow("Date:", intent.getStringExtra("date"));
        addRow("Time:", intent.getStringExtra("time"));
    }

    /**
     * There are only click helpers here; a referral reply still reaches onReferralResult through
     * the observer that the base onCreate registers.
     */
    public static void onCardClick(Request_FinalRecepiet act, View view) {
        act.onReceiptAction(view);
    }
    public static void onImageClick(Request_FinalRecepiet act, View view) {
        act.onReceiptAction(view);
    }
}
