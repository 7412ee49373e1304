/*
 * When OK is pressed, empties the PIN typed into the Recharge_Mpin_Activity's PinView, read
 * through its public getBinding(), skipping the clear if that text is null, then finishes that
 * activity.
 */
package com.quavavia.bnbwallet.recharge.view;

import android.text.Editable;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class PinClearDialogListener implements DialogClickLisner {
    public final Recharge_Mpin_Activity activity;

    public PinClearDialogListener(Recharge_Mpin_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onokClicked() {
        Recharge_Mpin_Activity mpinActivity = this.activity;
        Editable pin = ((PinView) mpinActivity.getBinding().pinView).getText();
        if (pin != null) {
            pin.clear();
        }

        mpinActivity.finish();
    }
}
