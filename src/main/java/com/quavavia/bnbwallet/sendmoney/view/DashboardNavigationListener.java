/*
 * Handles OK on a dialog raised over the send-money screen: it empties that screen's PIN field,
 * then starts the dashboard as the root of a fresh task.
 */
package com.quavavia.bnbwallet.sendmoney.view;


import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.text.Editable;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class DashboardNavigationListener implements DialogClickLisner {
    public final SendWalletAmount amount;

    public DashboardNavigationListener(SendWalletAmount sendWalletAmount) {
        this.amount = sendWalletAmount;
    }

    @Override
    public final void onokClicked() {
        SendWalletAmount sendWalletAmount = this.amount;
        SettingsFormBinding settingsFormBinding = sendWalletAmount.binding;
        // binding exists only after the screen's onCreate has run; an earlier call throws here.
        if (settingsFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = ((PinView) settingsFormBinding.pinView).getText();
        if (text != null) {
            text.clear();
        }
        Intent intent = new Intent(sendWalletAmount, DashboardActivityNew.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK, so every activity
        // already in the task, the send screen included, is removed.
        intent.setFlags(268468224);
        sendWalletAmount.startActivity(intent);
    }
}
