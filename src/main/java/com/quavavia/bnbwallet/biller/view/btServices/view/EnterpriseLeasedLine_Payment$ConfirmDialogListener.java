/*
 * Reacts to the OK press reported through DialogClickLisner by emptying the owning leased-line
 * payment activity's PIN field and then finishing that activity.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import android.text.Editable;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class EnterpriseLeasedLine_Payment$ConfirmDialogListener implements DialogClickLisner {
    public final EnterpriseLeasedLine_Payment payment;

    public EnterpriseLeasedLine_Payment$ConfirmDialogListener(EnterpriseLeasedLine_Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void onokClicked() {
        // getBinding throws if the activity's binding was never set, so this must only run after
        // onCreate has built it.
        PinView pinView = (PinView) this.payment.getBinding().pinView;
        Editable text = pinView.getText();
        if (text != null) {
            text.clear();
        }

        this.payment.finish();
    }
}
