/*
 * Click handler shared by two payment screens. The kind chosen at construction decides whether the
 * host activity is treated as BPC_Electricity (0) or VcinemaPayment (any other value). Either path
 * needs a stored PIN and exactly four characters in the screen's PIN view. It encrypts the stored
 * PIN to hex with the given key and salt, gathers the device id, session values and screen data
 * into a request object, and invokes the screen's coroutine wrapper with it. Otherwise it shows a
 * short toast asking for a four-digit PIN.
 */
package app.payment;


import app.common.AesCipher;
import app.common.InactivityTimeoutActivity;

import android.content.ContentResolver;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.chaos.view.PinView;
import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_FinalBillPayment_Request_Model;
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Response_model;
import com.quavavia.bnbwallet.biller.bpc_electricity.view.BPC_Electricity;
import com.quavavia.bnbwallet.biller.bpc_electricity.view.BPC_Electricity.PaymentCoroutine;
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaConfirmRequest;
import com.quavavia.bnbwallet.biller.samhu.view.VcinemaPayment;
import com.quavavia.bnbwallet.biller.samhu.view.VcinemaPayment.ConfirmRequestCoroutine;
import com.quavavia.bnbwallet.utilities.Util;


public final class PaymentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The host must be an instance of the matching class, or the
     * cast there throws ClassCastException.
     */
    public final int kind;
    public final InactivityTimeoutActivity host;
    public final String key;
    /**
     * Key and salt are passed straight to AesCipher.encryptAesHex on each click; the key is
     * converted to UTF-8 bytes every time.
     */
    public final String salt;

    public PaymentClickListener(InactivityTimeoutActivity host, String key, String salt, int kind) {
        this.kind = kind;
        this.host = host;
        this.key = key;
        this.salt = salt;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String salt = this.salt;
        String key = this.key;
        InactivityTimeoutActivity host = this.host;
        switch (kind) {
            case 0:
                int state = BPC_Electricity.DEFAULT_STATE;
                final BPC_Electricity electricity = (BPC_Electricity) host;
                // Both conditions must hold: the stored pin must be non-null, and the view must
                // show exactly four characters. For example, three typed digits fall through to
                // the toast even when pin is set.
                if (electricity.pin != null && String.valueOf(electricity.getBinding().pinView.getText()).length() == 4) {
                    String pinText = String.valueOf(electricity.pin);
                    // The PIN's string form and the key are both encoded as UTF-8, so the
                    // ciphertext depends on exactly those bytes.
                    byte[] pinBytes = pinText.getBytes(kotlin.text.Charsets.UTF_8);
                    byte[] keyBytes = key.getBytes(kotlin.text.Charsets.UTF_8);
                    String encryptAesHex = AesCipher.encryptAesHex(pinBytes, keyBytes, salt);
                    ContentResolver contentResolver = electricity.getContentResolver();
                    String androidId = Util.Helper.getAndroidId(contentResolver);
                    // A missing session entry comes back as the empty-string default, so the
                    // request is still built with blank fields rather than failing.
                    String walletId = electricity.getSession().get("walletID", String.class, "");
                    String accNo = electricity.getSession().get("accountNUmber", String.class, "");
                    String mobileNumber = electricity.getSession().get("contact_number", String.class, "");
                    String customerName = electricity.getSession().get("customer_name", String.class, "");
                    BPC_Outstanding_Response_model outstanding = electricity.getBpcelectricviewmodel().repo.outstandingResponse.getValue();
                    // When no outstanding response is held yet, the amount sent is an empty
                    // string.
                    String amount = outstanding != null ? outstanding.getTXNAMT() : "";
                    String custemailId = electricity.getSession().get("cust_mailid", String.class, "");
                    // The arguments are positional, so their order must match the request model's
                    // constructor.
                    final BPC_FinalBillPayment_Request_Model request = new BPC_FinalBillPayment_Request_Model(androidId, mobileNumber, accNo, walletId, customerName, electricity.getMeterNumber(), custemailId, encryptAesHex, amount, Util.Helper.INSTANCE.generateReferenceCode());
                    new com.google.gson.Gson().toJson(request);
                    // The screen and request are handed to PaymentCoroutine and invoke is called;
                    // onClick returns right after.
                    new PaymentCoroutine(electricity, request).invoke();
                    return;
                }
                Context applicationContext = electricity.getApplicationContext();
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(applicationContext, electricity.getString(R.string.enter_4_digit_pin), 0).show();
                return;
            default:
                int code = VcinemaPayment.DEFAULT_CODE;
                VcinemaPayment vcinemaPayment = (VcinemaPayment) host;
                // From here on, exceptions are printed and swallowed, leaving the screen with
                // neither a toast nor a request. The host cast above sits outside this block, so
                // it still throws.
                try {
                    // Same four-character rule as kind 0, except that the view is cast to PinView
                    // before its text is read.
                    if (vcinemaPayment.enteredPin != null && String.valueOf(((PinView) vcinemaPayment.getBinding().pinView).getText()).length() == 4) {
                        String pinText = String.valueOf(vcinemaPayment.enteredPin);
                        byte[] pinBytes = pinText.getBytes(kotlin.text.Charsets.UTF_8);
                        byte[] keyBytes = key.getBytes(kotlin.text.Charsets.UTF_8);
                        String encryptAesHex = AesCipher.encryptAesHex(pinBytes, keyBytes, salt);
                        ContentResolver contentResolver = vcinemaPayment.getContentResolver();
                        String androidId = Util.Helper.getAndroidId(contentResolver);
                        String walletId = vcinemaPayment.getSession().get("walletID", String.class, "");
                        String triggeredBy = vcinemaPayment.getSession().get("accountNUmber", String.class, "");
                        String createTag = vcinemaPayment.getSession().get("contact_number", String.class, "");
                        String mobileNumber2 = vcinemaPayment.getSession().get("cust_mailid", String.class, "");
                        String toString = Util.Helper.generateReferenceCode();
                        // Price and id come from the screen's payment model rather than the
                        // session.
                        String initialized = vcinemaPayment.getPaymentmodel().getWeekend_cinema_india_bhutan_price();
                        String defaultItemWrapper = vcinemaPayment.getSession().get("samuhuserID", String.class, "");
                        String ampm = vcinemaPayment.getPaymentmodel().getId();
                        String FONT_ATTR_NAME = vcinemaPayment.getSession().get("mobile_number_plan", String.class, "");
                        // The eleven arguments are positional, so their order must match
                        // VcinemaConfirmRequest's constructor; the encrypted PIN goes tenth.
                        VcinemaConfirmRequest vcinemaConfirmRequest = new VcinemaConfirmRequest(androidId, walletId, triggeredBy, createTag, mobileNumber2, toString, initialized, defaultItemWrapper, ampm, encryptAesHex, FONT_ATTR_NAME);

                        new ConfirmRequestCoroutine(vcinemaPayment, vcinemaConfirmRequest).invoke();
                        return;
                    }
                    Context context = vcinemaPayment.getApplicationContext();
                    Toast.makeText(context, vcinemaPayment.getString(R.string.enter_4_digit_pin), 0).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
