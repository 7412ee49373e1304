/*
 * Observes two different LiveData of the change-number screen; kind says which one the value came
 * from, and so how to cast it. Kind 1 gets a resend-OTP reply directly. Any other kind gets a
 * one-shot wrapper, and the state taken from it drives the progress dialog and the final toast or
 * dialog.
 */
package observer;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.common.OkClickListener;
import app.common.SingleUseHolder;
import app.common.StateValue;

import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Response;
import com.quavavia.bnbwallet.settingModule.module.ChgNumberResponse;
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN;
import com.quavavia.bnbwallet.settingModule.view.ClearPinFieldsListener;

/**
 * Results of the change-number screen. Kind 0: the CHANGEMOBILENUMBER reply (loader while
 * pending; "00" toasts and closes the screen; any other reply or a failure shows a dialog whose OK
 * clears the PINs and closes). Kind 1: the RESENDOTP reply (loader off; a non-"00" code toasts the
 * server's text, a failure with no code says so).
 */
public final class ChangeNumberObserver implements Observer<Object> {
    public final ChangeNumber_VerifyTPIN activity;
    public final int kind;

    public ChangeNumberObserver(ChangeNumber_VerifyTPIN activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Kind 1 always dismisses the loader first. A null reply or a "00" code then shows nothing
        // more.
        if (kind == 1) {
            activity.getProgressDialog().dismiss();
            ResendOTP_Response response = (ResendOTP_Response) value;
            if (response != null && response.getResponseCode() == null) {
                Toast.makeText(activity, "Unable to get response from server.", Toast.LENGTH_SHORT).show();
            } else if (response != null && !"00".equals(response.getResponseCode())) {
                Toast.makeText(activity, response.getResponseDesc(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // For any kind other than 1, the value must be a SingleUseHolder holding a StateValue. A
        // null from take ends the call with no change to the screen.
        StateValue state = (StateValue) ((SingleUseHolder) value).take();
        if (state == null) {
            return;
        }
        // EmptyState means the request is still pending, so only the loader is shown.
        if (state instanceof StateValue.EmptyState) {
            activity.getProgressDialog().show();
            return;
        }
        activity.getProgressDialog().dismiss();
        String message;
        if (state instanceof StateValue.ValueState) {
            ChgNumberResponse response = (ChgNumberResponse) state.value;
            if (response != null && "00".equals(response.getResponseCode())) {
                Toast.makeText(activity, response.getResponseDesc(), Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            // A reply with any other code uses a fixed text when it has no description. For
            // example, code "05" with description "Invalid TPIN" shows "Invalid TPIN" in the
            // dialog.
            message = response == null || response.getResponseDesc() == null
                    ? "Unable to get response from server." : response.getResponseDesc();
        } else {
            // Any state that is neither empty nor a value is reported as a connection failure.
            message = "Error: Failed to connect to Server";
        }
        // The dialog is not cancelable, so OK is the only way to leave it.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new OkClickListener(new ClearPinFieldsListener(activity)))
                .create()
                .show();
    }
}
