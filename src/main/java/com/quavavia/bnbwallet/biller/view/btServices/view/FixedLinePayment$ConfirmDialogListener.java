/*
 * On the dialog's OK press, empties the fixed-line payment activity's PIN field and then finishes
 * that activity.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import android.text.Editable;

import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class FixedLinePayment$ConfirmDialogListener implements DialogClickLisner {
        public final FixedLinePayment payment;

        public FixedLinePayment$ConfirmDialogListener(FixedLinePayment payment) {
            this.payment = payment;
        }

        @Override
        public final void onokClicked() {
            // getBinding throws if onCreate has not yet built the binding.
            Editable text = this.payment.getBinding().pinView.getText();
            if (text != null) {
                text.clear();
            }

            this.payment.finish();
        }
    }
