/*
 * Handles two kinds of callback, chosen by mode. With mode 0, the held object is an
 * Add_Bank_Activity and the argument is a clicked View. The form is checked step by step. On
 * success, the activity's add-account request is filled from stored preferences, the device id and
 * an AES-encrypted PIN, the activity's helper is shown and AddBankAccountJob is launched. With any
 * other mode, the held object is a retrofit Call and the argument is a Throwable, and the call is
 * cancelled.
 */
package app.loadwallet.bank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import android.content.ContentResolver;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.loadwallet.model.Add_New_Account_Request_Model;
import com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity;
import com.quavavia.bnbwallet.utilities.Util;

import app.common.AesCipher;
import app.common.PreferencesStore;

import java.nio.charset.Charset;

public final class AddBankSubmitHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke: 0 means form submission, and any other value means cancelling
     * a call.
     */
    public final int mode;
    /**
     * Holds the activity for mode 0 and a retrofit Call for other modes. It is cast inside each
     * branch, so a mismatched pairing throws ClassCastException.
     */
    public final Object activity;

    public AddBankSubmitHandler(int mode, Object obj) {
        super(1);
        this.mode = mode;
        this.activity = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Add_Bank_Activity activity = (Add_Bank_Activity) this.activity;
                // isChecked must be exactly Boolean.TRUE. Null or false goes to the else branch,
                // which asks the user to verify again.
                if (Intrinsics.areEqual(activity.isChecked, Boolean.TRUE)) {
                    // The checks run in order and only the first failure shows a toast. For
                    // example, a 12-digit account number passes the empty check and stops at the
                    // length check, so the OTP and PIN are not checked.
                    if (TextUtils.isEmpty(activity.getBinding().accountNumberInput.getText())) {
                        Toast.makeText(activity, "Please enter Account number", 0).show();
                        activity.getBinding().accountNumberInput.requestFocus();
                    } else if (activity.getBinding().accountNumberInput.length() != 13) {
                        Toast.makeText(activity, "Please enter valid 13 digit Account Number", 0).show();
                        activity.getBinding().accountNumberInput.requestFocus();
                    } else if (((PinView) activity.getBinding().otpView).length() != 4) {
                        Toast.makeText(activity, "Please enter valid 4 digit OTP", 0).show();
                    } else if (((PinView) activity.getBinding().pinView).length() != 4) {
                        Toast.makeText(activity, "Please enter valid 4 digit pin", 0).show();
                    } else if (Intrinsics.areEqual(activity.statusFlag, "false")) {
                        Toast.makeText(activity, "OTP is not verified Please check and enter", 0).show();
                    } else {
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        PreferencesStore preferencesStore = new PreferencesStore(applicationContext);
                        // The key and IV are read from preferences here and are used only for the
                        // MPIN encryption below.
                        String str = preferencesStore.get("EncryptionKey", String.class, "");
                        String str2 = preferencesStore.get("ivKey", String.class, "");
                        ContentResolver contentResolver = activity.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                        String androidId = Util.Helper.getAndroidId(contentResolver);
                        // The activity's own request object is filled in place, and every field is
                        // set before the job is launched.
                        Add_New_Account_Request_Model add_New_Account_Request_Model = activity.addAccountRequest;
                        add_New_Account_Request_Model.setDeviceID(androidId);
                        add_New_Account_Request_Model.setCustomerName(preferencesStore.get("customer_name", String.class, ""));
                        // The existing account number comes from preferences. The new account
                        // number comes from the verification request, not from the input field.
                        add_New_Account_Request_Model.setAccountNumber(preferencesStore.get("accountNUmber", String.class, ""));
                        add_New_Account_Request_Model.setWalletID(preferencesStore.get("walletID", String.class, ""));
                        add_New_Account_Request_Model.setReferenceNumber(Util.Helper.generateReferenceCode());
                        add_New_Account_Request_Model.setMobileNumber(preferencesStore.get("contact_number", String.class, ""));
                        add_New_Account_Request_Model.setNewAccountNumber(activity.accountVerificationRequest.getRemiiterBankAccount());
                        add_New_Account_Request_Model.setAccountType("SA");
                        // The PIN text and the stored key are both encoded as UTF-8. The IV is
                        // passed as the stored string, and the hex string that
                        // AesCipher.encryptAesHex returns becomes the MPIN.
                        String valueOf = String.valueOf(((PinView) activity.getBinding().pinView).getText());
                        Charset charset = Charsets.UTF_8;
                        byte[] bytes = valueOf.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        byte[] bytes2 = str.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                        String encryptAesHex = AesCipher.encryptAesHex(bytes, bytes2, str2);
                        add_New_Account_Request_Model.setMPIN(encryptAesHex);
                        // The helper is shown before the job starts.
                        activity.getHelper().show();
                        new AddBankAccountJob(activity).launch();
                    }
                } else {
                    // For an unverified account, the error goes on the account field, the OTP view
                    // is re-enabled, and both the OTP and the PIN are cleared. getText may return
                    // null, hence the null checks.
                    activity.getBinding().accountNumberInput.setError("Account Number is not Verified, kindly Re-Enter and Verify it");
                    activity.getBinding().accountNumberInput.requestFocus();
                    ((PinView) activity.getBinding().otpView).setEnabled(true);
                    Editable text = ((PinView) activity.getBinding().otpView).getText();
                    if (text != null) {
                        text.clear();
                    }
                    Editable text2 = ((PinView) activity.getBinding().pinView).getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Cancellation branch: the Throwable is only cast and is not otherwise used, and
                // the held Call is cancelled.
                Throwable throwable = (Throwable) obj;
                ((retrofit2.Call) this.activity).cancel();
                return Unit.INSTANCE;
        }
    }
}
