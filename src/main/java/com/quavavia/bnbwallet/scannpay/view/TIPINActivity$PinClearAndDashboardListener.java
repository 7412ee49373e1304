/*
 * Handles the OK press of a dialog on the PIN screen: it empties the PIN field, then starts the
 * dashboard with NEW_TASK and CLEAR_TASK so that the PIN screen and everything under it leave the
 * back stack.
 */
package com.quavavia.bnbwallet.scannpay.view;

import databinding.TipinBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.text.Editable;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class TIPINActivity$PinClearAndDashboardListener implements DialogClickLisner {
    public final TIPINActivity activity;

    public TIPINActivity$PinClearAndDashboardListener(TIPINActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onokClicked() {
        // The activity's binding must already be set by its onCreate; otherwise an
        // UninitializedPropertyAccessException is thrown and nothing happens.
        TipinBinding currentBinding = this.activity.binding;
        if (currentBinding != null) {
            Editable text = ((PinView) currentBinding.pinView).getText();
            if (text != null) {
                text.clear();
            }
            Intent intent = new Intent(activity, DashboardActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.startActivity(intent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
