package app.loadwallet.bank

import api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Request_Model
import com.quavavia.bnbwallet.loadwallet.view.AddFundBayulCard


class BeyulInitialRequestJob(private val card: AddFundBayulCard) {

    suspend fun invokeSuspend() {
        val viewModel =
            card.viewModel
        val request: Beyrul_Intial_Request_Model = card.request
        // The reply reaches the beyul repository. Failures after enqueue
        // never come back to this catch block.
        try {
            ApiClient.getApiService().initBeyrul(request)
                    .enqueue(viewModel.beyulRepository)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** Runs the job on a background coroutine, for callers written in Java. */
    fun launch() {
        CoroutineScope(Dispatchers.IO).launch { invokeSuspend() }
    }
}
