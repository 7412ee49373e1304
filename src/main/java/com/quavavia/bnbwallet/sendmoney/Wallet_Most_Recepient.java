package com.quavavia.bnbwallet.sendmoney;

import android.view.View;

/**
 * Receives a tap on a recent wallet recipient; position is the row's adapter position (-1 when the
 * row is no longer attached).
 */
public interface Wallet_Most_Recepient {
    void onClick_walletRecepient(View v, int position);
}
