/*
 * Shows the transaction-success layout and adds no logic beyond the base activity it extends.
 */
package com.quavavia.bnbwallet.sendmoney.view;

import android.os.Bundle;

import com.quavavia.bnbwallet.R;

import app.common.InactivityTimeoutActivity;

public final class TransactionSuccess extends InactivityTimeoutActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_transaction_success);
    }
}
