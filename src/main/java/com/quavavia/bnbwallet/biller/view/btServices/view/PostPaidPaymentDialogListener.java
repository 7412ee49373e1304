/*
 * Closes the post-paid payment screen when the dialog's OK is pressed. It first empties the PIN
 * field, if it holds text, then finishes that screen, so it relies on the screen's binding already
 * existing.
 */
package com.quavavia.bnbwallet.biller.view.btServices.view;

import android.text.Editable;

import com.quavavia.bnbwallet.utilities.DialogClickLisner;

public final class PostPaidPaymentDialogListener implements DialogClickLisner {
   public final PostPaid_BT_Payement activity;

   public PostPaidPaymentDialogListener(PostPaid_BT_Payement activity) {
      this.activity = activity;
   }

   @Override
   public final void onokClicked() {
      PostPaid_BT_Payement screen = this.activity;
      Editable text = screen.getBinding().pinView.getText();
      if (text != null) {
         text.clear();
      }

      screen.finish();
   }
}
