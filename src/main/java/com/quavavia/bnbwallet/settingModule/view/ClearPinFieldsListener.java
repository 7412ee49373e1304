/*
 * OK handler for a dialog on the TPIN screen. It empties the TPIN and OTP fields, skipping any
 * null text, then finishes the activity.
 */
package com.quavavia.bnbwallet.settingModule.view;

import android.text.Editable;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class ClearPinFieldsListener implements DialogClickLisner {
    public final ChangeNumber_VerifyTPIN tpin;

    public ClearPinFieldsListener(ChangeNumber_VerifyTPIN tpin) {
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
        // The activity is finished only after both fields have been cleared.
        tpin.finish();
    }
}
