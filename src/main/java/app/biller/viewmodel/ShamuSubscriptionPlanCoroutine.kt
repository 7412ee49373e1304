/*
 * Enqueues the subscription plan request with an ApiCallback built from 18 and
 * viewModel.planMapper, then returns without waiting; results arrive through that callback.
 * Exceptions thrown while building or enqueuing are only printed.
 */
package app.biller.viewmodel

import network.ApiCallback

import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanRequestModel

import api.ApiClient

internal suspend fun ShamuSubscriptionPlanCoroutine(
    viewModel: SubscriptionPlanHelper,
    requestModel: ShamuSubscriptionPlanRequestModel
) {
    try {
        val repo = viewModel.planMapper
        try {
            val call = ApiClient.getApiService().getSubscriptionPlans(requestModel)
            call.enqueue(ApiCallback(18, repo))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
