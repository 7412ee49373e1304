/*
 * A dialog OK handler that empties both PIN fields of a given ForgotMpin screen and then closes
 * that screen.
 */
package com.quavavia.bnbwallet.settingModule.view;

import android.text.Editable;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class PinClearListener implements DialogClickLisner {

    public final ForgotMpin mpin;

    public PinClearListener(ForgotMpin mpin) {
        this.mpin = mpin;
    }

    /**
     * Clears the confirm PIN and then the new PIN, skipping either one whose Editable is null, and
     * then finishes the activity.
     */
    @Override
    public final void onokClicked() {
        ForgotMpin mpin = this.mpin;
        Editable editable = ((PinView) mpin.getBinding().confirmPinView).getText();
        if (editable != null) {
            editable.clear();
        }
        Editable newPinText = ((PinView) mpin.getBinding().newPinView).getText();
        if (newPinText != null) {
            newPinText.clear();
        }
        mpin.finish();
    }
}
