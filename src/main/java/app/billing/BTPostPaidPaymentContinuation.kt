package app.billing

import app.common.AesCipher
import com.google.gson.Gson
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaid_PayementRequest
import com.quavavia.bnbwallet.utilities.Util.Helper

/**
 * Builds the post-paid request from stored profile values and the encrypted paymentData. The
 * result arrives on paymentResult through submitPayment.
 */
suspend fun BTPostPaidPaymentViewModel.doPaymentContinuation(
    paymentData: String, amount: Double?,
    referenceNumber: String, customerMobile: String, customerParameters: String
) {
    // The key is the UTF-8 bytes of the stored string. Absent preference values fall back to the
    // given default.
    var enc_key = prefs.get<String>("EncryptionKey", String::class.java, "").toString().toByteArray(Charsets.UTF_8)
    var ivKey = prefs.get<String>("ivKey", String::class.java, "")

    // paymentData is encrypted as UTF-8 bytes with the stored key and IV, then goes into enc_req.
    var encData = AesCipher.encryptAesHex(paymentData.toByteArray(Charsets.UTF_8), enc_key, ivKey)


    val transactionreq = BTPostPaid_PayementRequest(
        android_id =  Helper.getAndroidId(application.contentResolver),
        refnosaas = Helper.generateReferenceCode(),
        contactno =  prefs.get<String>("contact_number", String::class.java, ""),
        bckey = prefs.get<String>("accountNUmber", String::class.java, ""),
        wallet =   prefs.get<String>("walletID", String::class.java, ""),
        callbackurl  =  amount.toString(),
        enc_req = encData,
        firstname = prefs.get<String>("customer_name", String::class.java, ""),
        order_id = referenceNumber,
        email = prefs.get<String>("cust_mailid", String::class.java, ""),
        mobile = customerMobile,
        customerparameters =  customerParameters

    )

    val jsonData = Gson().toJson(transactionreq)

    submitPayment(transactionreq)


}
