/*
 * Applies form validation state to the contact search recharge screen. It enables the continue
 * button from isDataValid, then sets error text on the mobile and amount fields for each error the
 * state holds. The mobile error text depends on the shared comingFrom value. Any exception while
 * setting errors is printed and ignored, and the button state already set stays as it is.
 */
package app.recharge.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recharge.model.RechargeFormState;
import com.quavavia.bnbwallet.recharge.view.Search_Contact_recharge;

public final class SearchContactRechargeObserver implements Observer {
    public final Search_Contact_recharge activity;
    public final Ref.ObjectRef comingFrom;

    public SearchContactRechargeObserver(Search_Contact_recharge search_Contact_recharge, Ref.ObjectRef objectRef) {
        this.activity = search_Contact_recharge;
        this.comingFrom = objectRef;
    }

    @Override
    public final void onChanged(Object obj) {
        RechargeFormState rechargeFormState = (RechargeFormState) obj;
        int i = Search_Contact_recharge.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(comingFrom, "$comingFrom");
        if (rechargeFormState != null) {
            // The button is updated before the error checks, so it reflects validity even if
            // setting an error throws.
            activity.getBinding().continueButton.setEnabled(rechargeFormState.isDataValid());
            try {
                if (rechargeFormState.getNumberError() != null) {
                    Object obj2 = comingFrom.element;
                    // comingFrom must hold a value once a number error arrives; a null here
                    // throws, which the catch below prints.
                    Intrinsics.checkNotNull(obj2);
                    // Only the exact tag "BTRecharge" gets the mobinvalid text; any other origin
                    // gets canotBeNumber.
                    if (obj2.equals("BTRecharge")) {
                        ((EditText) activity.getBinding().mobileEditText).setError(activity.getString(R.string.mobinvalid));
                    } else {
                        ((EditText) activity.getBinding().mobileEditText).setError(activity.getString(R.string.canotBeNumber));
                    }
                }
                if (rechargeFormState.getAmtError() != null) {
                    activity.getBinding().amountEditText.setError(activity.getString(rechargeFormState.getAmtError().intValue()));
                }
                // getAmount is also used as a string resource id. When both it and getAmtError are
                // set, this later call's text replaces the amount field's error.
                if (rechargeFormState.getAmount() != null) {
                    activity.getBinding().amountEditText.setError(activity.getString(rechargeFormState.getAmount().intValue()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
