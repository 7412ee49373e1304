/*
 * Handles the pay button of the leased-line screen. When the activity holds a PIN value and the
 * PIN field has exactly four characters, it encrypts that PIN with the listener's two strings and
 * builds a payment request from session values, form fields and the cipher text. It then shows the
 * progress helper and starts the payment coroutine on the IO dispatcher; otherwise it shows the
 * enter_4_digit_pin toast. The listener keeps only the screen and those two strings.
 */
package app.clicks;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.common.AesCipher;

import android.content.ContentResolver;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quavavia.bnbwallet.R;
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_Request_Model;
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Leasedlind;
import com.quavavia.bnbwallet.utilities.Util;

import java.nio.charset.Charset;

public final class LeasedLinePaymentClickListener implements View.OnClickListener {
   public final Tashi_Leasedlind activity;
   /**
    * Its UTF-8 bytes are the second argument to AesCipher.encryptAesHex, not the value being
    * encrypted.
    */
   public final String pin;
   /**
    * Passed unchanged as the third argument to AesCipher.encryptAesHex.
    */
   public final String key;

   public LeasedLinePaymentClickListener(Tashi_Leasedlind activity, String pin, String key) {
      this.activity = activity;
      this.pin = pin;
      this.key = key;
   }

   @Override
   public final void onClick(View view) {

      Tashi_Leasedlind leasedlind = activity;
      String pin = this.pin;
      String secret = this.key;

      try {
         Object mpinValue = leasedlind.pin;
         // Example: a PIN field holding 1234 passes, while 123 or 12345 gives the toast. The field
         // only gates the length; the bytes encrypted come from leasedlind.pin.
         if (mpinValue != null && String.valueOf(leasedlind.getBinding().pinInput.getText()).length() == 4) {
            byte[] pinBytes = String.valueOf(leasedlind.pin).getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(pinBytes, "getBytes(...)");

            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] secretBytes = pin.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(secretBytes, "getBytes(...)");

            // The returned string is what the request carries in the PIN slot instead of the plain
            // value.
            String encryptedPin = AesCipher.encryptAesHex(pinBytes, secretBytes, secret);

            ContentResolver resolver = leasedlind.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
            String androidId = Util.Helper.getAndroidId(resolver);

            Tashi_Payment_LeasedLine_Request_Model request = new Tashi_Payment_LeasedLine_Request_Model(
                     androidId, 
                     leasedlind.getSession().getValue("contact_number", String.class, ""),
                     leasedlind.getSession().getValue("accountNUmber", String.class, ""),
                     leasedlind.getSession().getValue("walletID", String.class, ""),
                     leasedlind.getBinding().amountInput.getText().toString(),
                     encryptedPin,
                     leasedlind.getSession().getValue("customer_name", String.class, ""),
                     ((EditText) leasedlind.getBinding().serviceNumberInput).getText().toString(), 
                     leasedlind.getSession().getValue("cust_mailid", String.class, ""),
                        leasedlind.pendingValue,
                     Util.Helper.generateReferenceCode());
            com.google.gson.Gson serializer = new com.google.gson.Gson(); 
            String jsonRequest = serializer.toJson(request);
            Intrinsics.checkNotNullExpressionValue(jsonRequest, "toJson(...)");

            // The helper is shown just before launch, and the request model itself is handed to
            // PaymentCoroutine.
            leasedlind.getHelper().show();
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new Tashi_Leasedlind.PaymentCoroutine(leasedlind, request, null));
         }
         else {
            Context applicationContext = leasedlind.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            Toast.makeText(applicationContext, leasedlind.getString(
                     R.string.enter_4_digit_pin), Toast.LENGTH_SHORT).show();
         }
      }
      catch (Exception e) {
         // Failures while encrypting or building the request are only logged. In that case no
         // coroutine starts and the user sees no message.
         e.printStackTrace();
      }
   }
}
