/*
 * Dialog OK handler that clears the PIN of the given send-money activity and then opens
 * DashboardActivityNew. It goes through getBinding(), so it must be called after that activity's
 * onCreate. The NEW_TASK and CLEAR_TASK flags clear the current task, the send screen included,
 * before the dashboard starts.
 */
package com.quavavia.bnbwallet.sendmoney.view;

import android.content.Intent;
import android.text.Editable;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.dashboard.DashboardActivityNew;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class DashboardExitListener implements DialogClickLisner {
    public final Add_Bank_Activity_sendMoney money;

    public DashboardExitListener(Add_Bank_Activity_sendMoney add_Bank_Activity_sendMoney) {
        this.money = add_Bank_Activity_sendMoney;
    }

    @Override // com.quavavia.bnbwallet.utilities.DialogClickLisner
    public final void onokClicked() {
        Editable text = ((PinView) this.money.getBinding().pinView).getText();
        if (text != null) {
            text.clear();
        }
        Intent intent = new Intent(this.money, DashboardActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.money.startActivity(intent);
    }
}
