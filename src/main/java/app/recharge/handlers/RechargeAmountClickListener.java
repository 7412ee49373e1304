/*
 * Handles the continue tap on the recharge amount screen. It checks three things in order: that
 * the network is up, that the amount field is not blank, and that the amount passes isValidAmount
 * and is above zero. Only when all pass does it open the MPIN screen, passing the amount, the
 * origin tag and the mobile number as extras. Each failed check shows its own toast and stops, so
 * a missing network hides any amount error.
 */
package app.recharge.handlers;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.recharge.view.Recharge_Input_Amt_Activity;
import com.quavavia.bnbwallet.recharge.view.Recharge_Mpin_Activity;
import com.quavavia.bnbwallet.utilities.Util;

public final class RechargeAmountClickListener implements View.OnClickListener {
    public final Recharge_Input_Amt_Activity activity;
    /**
     * Both holders are read when the tap happens, not when the listener is built, so whatever the
     * creator has stored in element by then is passed on after a cast to String.
     */
    public final Ref.ObjectRef comingFrom;
    public final Ref.ObjectRef rechargeMobNumber;

    public RechargeAmountClickListener(Recharge_Input_Amt_Activity recharge_Input_Amt_Activity, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2) {
        this.activity = recharge_Input_Amt_Activity;
        this.comingFrom = objectRef;
        this.rechargeMobNumber = objectRef2;
    }

    @Override
    public final void onClick(View view) {
        int i = Recharge_Input_Amt_Activity.INITIAL_STATE;
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        if (Util.Helper.isNetworkAvailable(applicationContext)) {
            Editable text = this.activity.getBinding().amountInput.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (!StringsKt.isBlank(text)) {
                // The short-circuit means parseDouble runs only after isValidAmount accepts the
                // text. An input that passes validation but parses to 0 still fails the > 0 test
                // and falls through to the amt_req toast below.
                if (Util.Helper.INSTANCE.isValidAmount(this.activity.getBinding().amountInput) && Double.parseDouble(this.activity.getBinding().amountInput.getText().toString()) > 0) {
                    Intent intent = new Intent(this.activity, Recharge_Mpin_Activity.class);
                    // The amount goes on as the raw field text, not the parsed double, so an entry
                    // of "50.0" arrives as "50.0".
                    intent.putExtra("RechargeAmount", this.activity.getBinding().amountInput.getText().toString());
                    intent.putExtra("comingFrom", (String) this.comingFrom.element);
                    intent.putExtra("recharge_mob_number", (String) this.rechargeMobNumber.element);
                    // Returns straight after starting the MPIN screen so none of the toasts below
                    // run.
                    this.activity.startActivity(intent);
                    return;
                }
                Context applicationContext2 = this.activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                Toast.makeText(applicationContext2, this.activity.getApplicationContext().getString(R.string.amt_req), 0).show();
                return;
            }
            // Reached only when the field is empty or holds only whitespace.
            Context applicationContext3 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
            Toast.makeText(applicationContext3, this.activity.getApplicationContext().getString(R.string.emptyamount), 0).show();
            return;
        }
        // Reached when isNetworkAvailable reports no network; no amount check is made in this
        // case.
        Context applicationContext4 = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
        Toast.makeText(applicationContext4, this.activity.getApplicationContext().getString(R.string.check_network_try_again), 0).show();
    }
}
