/*
 * Reacts to each result of the MPIN recharge request on the MPIN screen. A holder is consumed
 * through take(), and a null result does nothing. Otherwise the type of the state picks the
 * branch. An empty state shows the loading dialog. A value state hides it, then either opens the
 * success screen or clears the PIN and shows the server's description. An error state hides it and
 * shows a dialog that cannot be cancelled, whose OK button goes through PinClearDialogListener.
 * The amount and mobile number come from holders filled by the activity and are forwarded to the
 * success screen.
 */
package app.recharge.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.common.LoadingDialog;
import app.common.OkClickListener;
import app.common.SingleUseHolder;
import app.common.StateValue;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.recharge.model.Recharge_Module;
import com.quavavia.bnbwallet.recharge.view.RechargeSuccessful_Activity;
import com.quavavia.bnbwallet.recharge.view.Recharge_Mpin_Activity;
import com.quavavia.bnbwallet.recharge.view.PinClearDialogListener;

import kotlin.Lazy;

public final class RechargeMpinObserver implements Observer {
    public final Recharge_Mpin_Activity activity;
    public final Ref.ObjectRef rechargeAmount;
    public final Ref.ObjectRef rechargeMobNumber;

    public RechargeMpinObserver(Recharge_Mpin_Activity recharge_Mpin_Activity, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2) {
        this.activity = recharge_Mpin_Activity;
        rechargeAmount = objectRef;
        rechargeMobNumber = objectRef2;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleUseHolder singleUseHolder = (SingleUseHolder) obj;
        int i = Recharge_Mpin_Activity.DEFAULT_FLAG;
        // take() may return null, in which case the whole method does nothing.
        StateValue stateValue = (StateValue) singleUseHolder.take();
        if (stateValue != null) {
            Object data = stateValue.value;
            // The lazy delegate's value is cast to LoadingDialog on every branch, so the same
            // dialog is shown on an empty state and dismissed on the others.
            Lazy viewModelDelegate = activity.viewModelDelegate;
            if (stateValue instanceof StateValue.ValueState) {
                try {
                    ((LoadingDialog) viewModelDelegate.getValue()).dismiss();
                    Recharge_Module.response data2 = (Recharge_Module.response) data;
                    // A null response and a response without a code both lead to the generic
                    // "Unable to get response" toast below.
                    if ((data2 != null ? data2.getResponseCode() : null) != null) {
                        Recharge_Module.response data3 = (Recharge_Module.response) data;
                        // Only the exact code "00" counts as success; any other non-null code is a
                        // failure whose text comes from getResponseDesc.
                        if (Intrinsics.areEqual(data3 != null ? data3.getResponseCode() : null, "00")) {
                            ((LoadingDialog) viewModelDelegate.getValue()).dismiss();
                            Intent intent = new Intent(activity, RechargeSuccessful_Activity.class);
                            intent.putExtra("RechargeAmount", (String) rechargeAmount.element);
                            Recharge_Module.response data4 = (Recharge_Module.response) data;
                            // Date, time, reference number and receipt header are copied from the
                            // response as they are, possibly null, for the success screen to
                            // display.
                            intent.putExtra("date", data4 != null ? data4.getDate() : null);
                            Recharge_Module.response data5 = (Recharge_Module.response) data;
                            intent.putExtra("time", data5 != null ? data5.getTime() : null);
                            Recharge_Module.response data6 = (Recharge_Module.response) data;
                            intent.putExtra("referenceNumber", data6 != null ? data6.getReferenceNumber() : null);
                            Recharge_Module.response data7 = (Recharge_Module.response) data;
                            intent.putExtra("RecieptHeader", data7 != null ? data7.getRecieptHeader() : null);
                            intent.putExtra("recharge_mob_number", (String) rechargeMobNumber.element);
                            // setFlags replaces any flags already on the intent with this fixed
                            // value before the success screen starts.
                            intent.setFlags(268468224);
                            activity.startActivity(intent);
                        } else {
                            ((PinView) activity.getBinding().pinView).setText("");
                            ((LoadingDialog) viewModelDelegate.getValue()).dismiss();
                            // The PIN field is cleared before the toast so the user can enter it
                            // again; the toast text is the server's description, which may be
                            // null.
                            Recharge_Module.response data8 = (Recharge_Module.response) data;
                            Toast.makeText(activity, data8 != null ? data8.getResponseDesc() : null, 0).show();
                        }
                    } else {
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        Toast.makeText(applicationContext, "Unable to get response from server.", 0).show();
                    }
                } catch (Exception unused) {
                }
            } else if (stateValue instanceof StateValue.ErrorState) {
                ((LoadingDialog) viewModelDelegate.getValue()).dismiss();
                // The dialog appears only when the error carries a message, yet it shows a fixed
                // text rather than that message.
                if (stateValue.message != null) {
                    try {
                        PinClearDialogListener pinClearDialogListener = new PinClearDialogListener(activity);
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        builder.setMessage("Error: Failed to connect to Server");
                        // Because the dialog cannot be cancelled, OK is the only way to dismiss
                        // it, and it hands off to PinClearDialogListener.
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", new OkClickListener(pinClearDialogListener));
                        builder.create().show();
                    } catch (Exception unused2) {
                    }
                }
            } else if (stateValue instanceof StateValue.EmptyState) {
                ((LoadingDialog) viewModelDelegate.getValue()).show();
            }
        }
    }
}
