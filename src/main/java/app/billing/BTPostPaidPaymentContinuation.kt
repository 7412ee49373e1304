/*
 * Turns a BT postpaid payment into a request by mixing caller arguments with customer values from
 * preferences, encrypts the payment data into the mPIN field, and passes the request to
 * submitPayment. The result reaches observers through the view model's paymentResult LiveData, not
 * through a return value. The launch helper starts the suspend function in viewModelScope for
 * callers that cannot suspend.
 */
package app.billing

import app.common.AesCipher
import com.google.gson.Gson
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaid_PayementRequest
import com.quavavia.bnbwallet.utilities.Util.Helper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun BTPostPaidPaymentViewModel.doPaymentContinuation(
    paymentData: String, amount: Double?,
    referenceNumber: String, customerMobile: String, customerParameters: String
) {
    // Key and IV are read from preferences on each call, so a newly stored key applies to the next
    // payment; the key string is used as its UTF-8 bytes.
    var enc_key = prefs.get<String>("EncryptionKey", String::class.java, "").toString().toByteArray(Charsets.UTF_8)
    var ivKey = prefs.get<String>("ivKey", String::class.java, "")

    var encData = AesCipher.encryptAesHex(paymentData.toByteArray(Charsets.UTF_8), enc_key, ivKey)


    // ReferenceNumber is generated fresh per call, while the referenceNumber argument goes into
    // RechargeMobileNumber; TXNAMT is Kotlin's toString of the amount, e.g. 25.0 becomes "25.0".
    val transactionreq = BTPostPaid_PayementRequest(
        DeviceID =  Helper.getAndroidId(application.contentResolver),
        ReferenceNumber = Helper.generateReferenceCode(),
        MobileNumber =  prefs.get<String>("contact_number", String::class.java, ""),
        AccountNumber = prefs.get<String>("accountNUmber", String::class.java, ""),
        WalletID =   prefs.get<String>("walletID", String::class.java, ""),
        TXNAMT =  amount.toString(),
        mPIN = encData,
        RemiiterName = prefs.get<String>("customer_name", String::class.java, ""),
        RechargeMobileNumber = referenceNumber,
        MailID = prefs.get<String>("cust_mailid", String::class.java, ""),
        USID = customerMobile,
        BILLNO =  customerParameters

    )

    val jsonData = Gson().toJson(transactionreq)

    // submitPayment assigns LiveData values directly, so this must run on the main thread, as the
    // launch helper's viewModelScope does.
    submitPayment(transactionreq)


}

/**
 * Starts doPaymentContinuation in the view model's scope (main thread), for Java callers.
 */
fun BTPostPaidPaymentViewModel.launchDoPaymentContinuation(
    paymentData: String, amount: Double?,
    referenceNumber: String, customerMobile: String, customerParameters: String
): Job = viewModelScope.launch {
    doPaymentContinuation(paymentData, amount, referenceNumber, customerMobile, customerParameters)
}
