package com.quavavia.bnbwallet.sendmoney;

import android.view.View;

/**
 * Receives a tap on a recent bank-account recipient; position is the row's adapter position
 * (-1 when the row is no longer attached).
 */
public interface OnItemClickListener {
    void onClick(View view, int position);
}
