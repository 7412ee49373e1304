/*
 * Enqueues the final BPC bill payment. Its response goes to an ApiCallback tagged 14 with
 * repopayment. Exceptions from building the callback or from enqueuing are only printed, so
 * callers receive no failure signal.
 */
package app.viewmodel2

import api.ApiClient
import network.ApiCallback
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_FinalBillPayment_Request_Model
import app.viewmodel2.SetupViewModel

fun SetupViewModel.BPCFinalPaymentCoroutine(final_request_json: BPC_FinalBillPayment_Request_Model){
    try {
        val apiCallback=ApiCallback<com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_FinalBillPayment_Response_model>(14,repopayment)
        try {
            ApiClient.getApiService().payBpcBill(final_request_json).enqueue(apiCallback)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }catch (ex:Exception){
        ex.printStackTrace()
    }
}
