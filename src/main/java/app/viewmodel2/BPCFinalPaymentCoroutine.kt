package app.viewmodel2

import api.ApiClient
import app.billpayment.ApiCallback
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_FinalBillPayment_Request_Model
import com.quavavia.bnbwallet.biller.bpc_electricity.viewmodel.BPC_Electricity_ViewModel

/**
 * Enqueues the bill payment; the result goes to ApiCallback with code 14 and repopayment. Failures
 * are only printed, not rethrown.
 */
fun BPC_Electricity_ViewModel.BPCFinalPaymentCoroutine(final_request_json: BPC_FinalBillPayment_Request_Model){
    try {
        val apiCallback=ApiCallback(14,repopayment)
        try {
            ApiClient.getApiService().payBill(final_request_json).enqueue(apiCallback)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }catch (ex:Exception){
        ex.printStackTrace()
    }
}
