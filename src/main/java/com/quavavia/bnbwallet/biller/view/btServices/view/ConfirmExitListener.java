/*
 * Dialog OK handler that clears the PIN of a BroadBand_BTPayment screen when it has text, then
 * finishes that screen.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import android.text.Editable;

import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class ConfirmExitListener implements DialogClickLisner {
    public final BroadBand_BTPayment activity;

    public ConfirmExitListener(BroadBand_BTPayment activity) {
        this.activity = activity;
    }

    @Override
    public final void onokClicked() {
        Editable editable = activity.getBinding().pinView.getText();
        if (editable != null) {
            editable.clear();
        }
        // Finish runs even when there was nothing to clear.
        activity.finish();
    }
}
