package app.biller.viewmodel

import callback.ApiCallback

import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanRequestModel

import api.ApiClient

/**
 * Builds the plan call and hands it ApiCallback tagged 18 with repo; nothing is returned, and
 * exceptions are only printed.
 */
internal suspend fun ShamuSubscriptionPlanCoroutine(
    viewModel: SubscriptionPlanViewModel,
    requestModel: ShamuSubscriptionPlanRequestModel
) {
    try {
        val repo = viewModel.repo
        try {
            val call = ApiClient.getApiService().subscriptionPlan(requestModel)
            call.r(ApiCallback(18, repo))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
