/*
 * Handles the pay button on two billing screens, chosen by kind: 0 for the postpaid screen,
 * anything else for the subscription screen. Each branch checks the PIN and encrypts it with AES
 * under the key and IV given at construction. It then gathers the device ID, session fields and a
 * freshly generated reference code into a request model. Finally it launches a coroutine on the IO
 * dispatcher that receives the screen and the model. A wrong PIN ends in a toast, a bad postpaid
 * number in a field error, and any exception in a printed trace and a toast.
 */
package app.clicks;

import kotlinx.coroutines.CoroutineScopeKt;
import app.common.AesCipher;
import app.common.InactivityTimeoutActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.google.gson.Gson;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import app.validation.NumberPatterns;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymentRequest;
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPayment;
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPayment.SubmitPaymentCoroutine;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_postpaid_Request_Model;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid.PaymentSendCoroutine;
import com.quavavia.bnbwallet.utilities.Util;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class PaymentClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * onClick casts this to the screen type matching kind before its try block, so kind and
     * activity must agree or the click throws ClassCastException uncaught.
     */
    public final InactivityTimeoutActivity target;
    /**
     * The key text becomes UTF-8 bytes for the cipher; iv is passed to it as a string.
     */
    public final String key;
    public final String iv;

    public PaymentClickListener(InactivityTimeoutActivity activity, String key, String iv, int kind) {
        this.kind = kind;
        this.target = activity;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void onClick(View it) {
        String key = this.key;
        String iv = this.iv;
        InactivityTimeoutActivity activity = this.target;
        switch (this.kind) {
            case 0: {
                Tashi_Postpaid postpaid = (Tashi_Postpaid) activity;
                try {
                    Pattern pattern = NumberPatterns.CODE_17;
                    Editable text = ((EditText) postpaid.getBinding().numberInput).getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // The phone number must match the eight-digit rule starting with 1 or 7 before
                    // the PIN is looked at: 17123456 passes and 10000000 fails.
                    if (NumberPatterns.NumberPatternChecks.isValid(text)) {
                        // The PIN must be stored on the screen and the PinView must hold exactly
                        // four characters; the encrypted value comes from the stored pin, not from
                        // the view text.
                        if (postpaid.pin == null || String.valueOf(((PinView) postpaid.getBinding().pinView).getText()).length() != 4) {
                            Context applicationContext = postpaid.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            Toast.makeText(applicationContext, postpaid.getString(R.string.opt_pin_must_be), Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog opens before encryption, and the catch below dismisses it
                            // if any step in this method fails.
                            postpaid.getLoadingDialog().show();
                            String valueOf = String.valueOf(postpaid.pin);
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = valueOf.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            byte[] keyBytes = key.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
                            // The UTF-8 PIN bytes are encrypted under the key bytes and iv and
                            // carried as a hex string; the request model receives only that
                            // string.
                            String encryptAesHex = AesCipher.encryptAesHex(bytes, keyBytes, iv);
                            // Session lookups default to the empty string, so a missing session
                            // field is sent empty rather than failing; a reference code is
                            // generated for every submission.
                            Tashi_Payment_postpaid_Request_Model tashi_Payment_postpaid_Request_Model = new Tashi_Payment_postpaid_Request_Model(Util.Helper.getAndroidId(postpaid.getContentResolver()), postpaid.getSession().get("contact_number", String.class, ""), postpaid.getSession().get("accountNUmber", String.class, ""), postpaid.getSession().get("walletID", String.class, ""), postpaid.getSession().get("customer_name", String.class, ""), ((EditText) postpaid.getBinding().amountInput).getText().toString(), encryptAesHex, postpaid.getSession().get("cust_mailid", String.class, ""), ((EditText) postpaid.getBinding().numberInput).getText().toString(), Util.Helper.generateReferenceCode());
                            new Gson().toJson(tashi_Payment_postpaid_Request_Model);
                            // The send runs in a fresh scope on the IO dispatcher that is not
                            // bound to the activity's lifecycle, so onClick returns at once.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentSendCoroutine(postpaid, tashi_Payment_postpaid_Request_Model, null));
                        }
                    } else {
                        ((EditText) postpaid.getBinding().numberInput).setError(postpaid.getString(R.string.please_enter_output_amount));
                        ((EditText) postpaid.getBinding().numberInput).requestFocus();
                    }
                } catch (Exception e) {
                    // A failure in this branch is printed, the loading dialog is closed and the user is told.
                    e.printStackTrace();
                    postpaid.getLoadingDialog().dismiss();
                    Toast.makeText(postpaid.getApplicationContext(), postpaid.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                SubscriptionPayment payment = (SubscriptionPayment) activity;
                // Unlike the postpaid branch, this one checks no number, shows no loading dialog,
                // and reports any exception with a toast.
                try {
                    // Same PIN rule as the postpaid branch: enteredPin must be set and the PinView
                    // must hold exactly four characters.
                    if (payment.enteredPin == null || String.valueOf(((PinView) payment.getBinding().pinView).getText()).length() != 4) {
                        Context applicationContext = payment.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        Toast.makeText(applicationContext, payment.getString(R.string.opt_pin_must_be), Toast.LENGTH_SHORT).show();
                    } else {
                        String valueOf = String.valueOf(payment.enteredPin);
                        Charset charset = Charsets.UTF_8;
                        byte[] bytes = valueOf.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        byte[] keyBytes = key.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
                        String encryptAesHex = AesCipher.encryptAesHex(bytes, keyBytes, iv);
                        // These values are read before the coroutine starts, so the request
                        // reflects the session at the moment of the click.
                        String android_id = Util.Helper.getAndroidId(payment.getContentResolver());
                        String walletId = payment.getSession().get("walletID", String.class, "");
                        String accountNumber = payment.getSession().get("accountNUmber", String.class, "");
                        String contactNumber = payment.getSession().get("contact_number", String.class, "");
                        String mailId = payment.getSession().get("cust_mailid", String.class, "");
                        String generateReferenceCode = Util.Helper.generateReferenceCode();
                        // Price, user ID and subscription group come from the screen's payment
                        // model and the plan number from the session; the request goes to
                        // SubmitPaymentCoroutine on the IO dispatcher.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitPaymentCoroutine(payment, new ShamuhSubscriptionPaymentRequest(android_id, walletId, accountNumber, contactNumber, mailId, generateReferenceCode, payment.getPaymentModel().getPrices_Price(), payment.getPaymentModel().getUserid(), payment.getPaymentModel().getSubscription_group_id(), encryptAesHex, payment.getSession().get("mobile_number_plan", String.class, "")), null));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(payment.getApplicationContext(), payment.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
