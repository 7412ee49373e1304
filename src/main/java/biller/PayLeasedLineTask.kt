package biller

import api.ApiClient
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_Request_Model
import network.ApiCallback

/**
 * Only enqueues the leased-line payment. run() returns at once, the result reaches
 * repoleasedlinepayment through ApiCallback, and exceptions are only printed.
 */
internal class PayLeasedLineTask(private val viewModel: PaymentViewModel, private val request: Tashi_Payment_LeasedLine_Request_Model) {

    fun run() {
        try {
            val r1 = viewModel.repoleasedlinepayment

            // The repository posts the outcome through the callback; call failures are only logged
            try {
                ApiClient.getApiService().payTashiLeasedLine(request).enqueue(ApiCallback(20, r1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
