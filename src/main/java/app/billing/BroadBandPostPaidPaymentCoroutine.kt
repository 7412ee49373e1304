package app.billing

import app.common.AesCipher
import com.google.gson.Gson
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPayment_PostPaid_Req
import com.quavavia.bnbwallet.utilities.Util

class BroadBandPostPaidPaymentCoroutine(
    private val viewModel: BTBroadBandPaymentViewModel,
    private val rawData: String,
    private val amount: Double?,
    private val billerField: String,
    private val billerCode: String,
    private val billReference: String
) {
    suspend fun execute() {
        val encryptionKey = viewModel.preferences.get("EncryptionKey", String::class.java, "")
        val ivKey = viewModel.preferences.get("ivKey", String::class.java, "")

        val dataBytes = rawData.toByteArray(Charsets.UTF_8)
        val keyBytes = encryptionKey.toString().toByteArray(Charsets.UTF_8)

        val encryptedData = AesCipher.encryptAesHex(dataBytes, keyBytes, ivKey)

        val request = BroadBandPayment_PostPaid_Req(
            macAddress = Util.Helper.getAndroidId(viewModel.application.contentResolver),
            referenceCode = Util.Helper.generateReferenceCode(),
            contactnumber = viewModel.preferences.get("contact_number", String::class.java, ""),
            debitAccountNo = viewModel.preferences.get("accountNUmber", String::class.java, ""),
            customerId = viewModel.preferences.get("walletID", String::class.java, ""),
            amount = amount.toString(),
            pincode = encryptedData,
            customerName = viewModel.preferences.get("customer_name", String::class.java, ""),
            billerField = billerField,
            emailId = viewModel.preferences.get("cust_mailid", String::class.java, ""),
            billercode = billerCode,
            billRefNo = billReference
        )

        val json = Gson().toJson(request)

        viewModel.payPostPaidBroadBand(request)
    }
}
