/*
 * Requests the postpaid outstanding amount: run takes the ViewModel's repo and enqueues the call
 * with an ApiCallback carrying 14 and that repository, returning before any response.
 */
package biller

import network.ApiCallback
import api.ApiClient
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_postpaid_Request_Model

internal class FetchPostpaidOutstandingTask(private val viewModel: PaymentViewModel, private val request: Tashi_Outstanding_postpaid_Request_Model) {

    fun run() {
        // The outer try only guards reading repo; failures building or enqueueing the call are
        // caught by the inner try.
        try {
            val repository = viewModel.repo

            // The repository posts the outcome through the callback; call failures are only logged
            try {
                val apiservice = ApiClient.getApiService()

                val call = apiservice.getTashiPostpaidOutstanding(request)

                call.enqueue(
                    ApiCallback(
                        14,
                        repository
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
