/*
 * Builds a leased-line payment request and passes it to LeasedLinePaymentViewModel.submitPayment,
 * which posts the outcome to its result LiveData. launchLeasedLinePayment creates one
 * LeasedLinePaymentCoroutine per call and runs execute in viewModelScope. execute encrypts rawData
 * with the stored key and iv and fills the remaining fields from preferences, the device and the
 * arguments.
 */
package app.billing

import app.common.AesCipher
import com.google.gson.Gson
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLinePayment_Request
import com.quavavia.bnbwallet.utilities.Util
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LeasedLinePaymentCoroutine(
    private val viewModel: LeasedLinePaymentViewModel,
    private val rawData: String,
    private val amount: Double?,
    private val billerField: String,
    private val billerCode: String,
    private val billReference: String
) {
    suspend fun execute() {
        // Read from the view model's preferences with an empty-string default; only the key is
        // converted to UTF-8 bytes.
        val encryptionKey = viewModel.preferences.get("EncryptionKey", String::class.java, "")
        val ivKey = viewModel.preferences.get("ivKey", String::class.java, "")

        val dataBytes = rawData.toByteArray(Charsets.UTF_8)
        val keyBytes = encryptionKey.toString().toByteArray(Charsets.UTF_8)

        // rawData is not put into the request itself; this output fills mPIN.
        val encryptedData = AesCipher.encryptAesHex(dataBytes, keyBytes, ivKey)

        // billerField becomes LeaseLineNumber, billerCode USID and billReference BILLNO; amount
        // goes through toString, so null is sent as "null".
        val request = LeasedLinePayment_Request(
            DeviceID = Util.Helper.getAndroidId(viewModel.application.contentResolver),
            ReferenceNumber = Util.Helper.generateReferenceCode(),
            MobileNumber = viewModel.preferences.get("contact_number", String::class.java, ""),
            AccountNumber = viewModel.preferences.get("accountNUmber", String::class.java, ""),
            WalletID = viewModel.preferences.get("walletID", String::class.java, ""),
            TXNAMT = amount.toString(),
            mPIN = encryptedData,
            RemiiterName = viewModel.preferences.get("customer_name", String::class.java, ""),
            LeaseLineNumber = billerField,
            MailID = viewModel.preferences.get("cust_mailid", String::class.java, ""),
            USID = billerCode,
            BILLNO = billReference
        )

        val json = Gson().toJson(request)

        // Suspends until submitPayment has posted an empty state and then either the response or
        // an error, unless no network is found.
        viewModel.submitPayment(request)
    }
}

/**
 * Runs a LeasedLinePaymentCoroutine in the view model's scope (main thread), for Java callers.
 */
fun LeasedLinePaymentViewModel.launchLeasedLinePayment(
    rawData: String, amount: Double?, billerField: String, billerCode: String, billReference: String
): Job = viewModelScope.launch {
    // this@launchLeasedLinePayment refers to the view model that receives the extension, not to
    // the coroutine scope.
    LeasedLinePaymentCoroutine(this@launchLeasedLinePayment, rawData, amount, billerField, billerCode, billReference).execute()
}
