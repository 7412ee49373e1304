package app.loadwallet.bank

import api.ApiClient

import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Request_Model
import com.quavavia.bnbwallet.loadwallet.view.AddFundBayulCard

import app.fragment.TaggedCallback

class BeyulInitialRequestJob(private val card: AddFundBayulCard) {

    suspend fun invokeSuspend() {
        val viewModel =
            card.bindingviewmodel
        val request: Beyrul_Intial_Request_Model = card.request
        // The reply reaches the beyul repository through TaggedCallback. Failures after enqueue
        // never come back to this catch block.
        try {
            ApiClient.getApiService().beyulInitialRequest(request)
                    .enqueue(TaggedCallback(4, viewModel.beyulRepository))

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
