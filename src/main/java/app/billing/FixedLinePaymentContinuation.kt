/*
 * Assembles a fixed-line payment request from the call arguments and from values stored in the
 * view model's preferences, then submits it through requestFixedLinePayment. The incoming key
 * string is AES-encrypted with a stored key and IV before it goes into the request.
 * launchFixedLinePaymentContinuation runs all of this in viewModelScope, on the main thread.
 */
package app.billing

import app.common.AesCipher
import com.google.gson.Gson
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLinePayment_Request
import com.quavavia.bnbwallet.utilities.Util
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private suspend fun FixedLinePaymentViewModel.fixedLinePaymentContinuation(
        encryptionKey: String,
        paid_Amount: Double?,
        customer_email: String,
        bill_number: String,
        ref_number: String
    ) {

        val encryption_key = preferences.get("EncryptionKey", String::class.java, "")
        val IV_KEY = preferences.get("ivKey", String::class.java, "")
        // The encryptionKey argument is the plaintext here. Its UTF-8 bytes are encrypted using
        // the stored key's UTF-8 bytes and the stored IV string.
        val cipherText = encryptionKey.toByteArray(Charsets.UTF_8); val encryption_Key1 =
            encryption_key.toByteArray(
                Charsets.UTF_8
            ); val encryptionKey_encrypted = AesCipher.encryptAesHex(
            cipherText,
            encryption_Key1,
            IV_KEY
        )
        val device_id =
            Util.getAndroidId(application.contentResolver); val refrence_number_generated =
            Util.generateReferenceCode(); var customer_number =
            preferences.get("contact_number", String::class.java, "")
        var accountNumber = preferences.get("accountNUmber", String::class.java, "")
        var walletid = preferences.get("walletID", String::class.java, "")
        // Double.toString gives the text: 150.5 becomes "150.5", 12000000.0 becomes "1.2E7", and a
        // null amount becomes "null".
        var amount = paid_Amount.toString(); var customer_Name =
            preferences.get("customer_name", String::class.java, "")
        var customer_MailId = preferences.get("cust_mailid", String::class.java, "")
        // The arguments are positional and nearly all Strings, so their order must match
        // FixedLinePayment_Request's constructor; the compiler won't catch a swap.
        val fixedline_paid_request = FixedLinePayment_Request(
            device_id,
            refrence_number_generated,
            customer_number,
            accountNumber,
            walletid,
            amount,
            encryptionKey_encrypted,
            customer_Name,
            customer_email,
            customer_MailId,
            bill_number,
            ref_number
        )
        // The serialized form is computed but not used
        Gson().toJson(fixedline_paid_request)

        requestFixedLinePayment(fixedline_paid_request)
    }

/**
 * Starts fixedLinePaymentContinuation in the view model's scope (main thread), for Java callers.
 */
fun FixedLinePaymentViewModel.launchFixedLinePaymentContinuation(
    encryptionKey: String, paid_Amount: Double?, customer_email: String, bill_number: String, ref_number: String
): Job = viewModelScope.launch {
    fixedLinePaymentContinuation(encryptionKey, paid_Amount, customer_email, bill_number, ref_number)
}
