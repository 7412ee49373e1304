/*
 * OK handler for a dialog on the TPIN screen. It empties the TPIN and OTP fields, skipping either
 * if its text is null, and then finishes the activity.
 */
package com.quavavia.bnbwallet.settingModule.view;

import android.text.Editable;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class ClearPinFieldsRetryListener implements DialogClickLisner {
    public final ChangeNumber_VerifyTPIN tpin;

    public ClearPinFieldsRetryListener(ChangeNumber_VerifyTPIN tpin) {
        this.tpin = tpin;
    }

    @Override
    public final void onokClicked() {
        Editable tpinText = tpin.getBinding().tpinInput.getText();
        if (tpinText != null) {
            tpinText.clear();
        }
        Editable otpText = ((PinView) tpin.getBinding().otpInput).getText();
        if (otpText != null) {
            otpText.clear();
        }
        // Finishing closes the screen, unlike the nested listener of the same name.
        tpin.finish();
    }
}
