/*
 * Requests the leased-line outstanding amount: run enqueues the call with the request and hands
 * ApiCallback the ViewModel's repoleaseline, then returns before any response arrives.
 */
package biller

import api.ApiClient
import network.ApiCallback
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_LeasedLine_Request_Model

internal class FetchLeasedLineOutstandingTask(private val viewModel: PaymentViewModel, private val request: Tashi_Outstanding_LeasedLine_Request_Model) {

    fun run() {
        // The outer try only guards reading the repository from the ViewModel.
        try {
            val r1 = viewModel.repoleaseline

            // The repository posts the outcome through the callback; call failures are only logged
            try {
                ApiClient.getApiService().getTashiLeasedLineOutstanding(request).enqueue(ApiCallback(22, r1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
