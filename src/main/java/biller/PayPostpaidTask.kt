/*
 * Submits a postpaid payment: run enqueues the request with an ApiCallback holding 19 and the
 * ViewModel's repopostpaidpayment, and returns at once without any result.
 */
package biller

import api.ApiClient
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_postpaid_Request_Model
import network.ApiCallback

internal class PayPostpaidTask(private val viewModel: PaymentViewModel, private val request: Tashi_Payment_postpaid_Request_Model) {

    fun run() {
        try {
            val repo = viewModel.repopostpaidpayment

            // The repository posts the outcome through the callback; call failures are only logged
            try {
                // If getApiService or payTashiPostpaid throws, the payment request is never
                // enqueued and run still returns normally.
                val apiService = ApiClient.getApiService()

                val call = apiService.payTashiPostpaid(request)

                call.enqueue(
                    ApiCallback(
                        19,
                        repo
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
