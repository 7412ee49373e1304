package app.biller.viewmodel

import network.ResponseCallback

import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanRequestModel

import api.ApiClient

/**
 * Builds the Vcinema plan call and hands it ResponseCallback tagged 13 with repoVcinema; nothing
 * is returned, and exceptions are only printed.
 */
internal suspend fun ShamuVcinemaPlanCoroutine(
    viewModel: SubscriptionPlanViewModel,
    requestModel: ShamuVcinemaPlanRequestModel
) {
    try {
        val repo = viewModel.repoVcinema
        try {
            val call = ApiClient.getApiService().vcinemaPlan(requestModel)
            call.r(ResponseCallback(13, repo))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
