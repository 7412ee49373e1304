/*
 * Enqueues the cinema plan request with an ApiCallback built from 13 and viewModel.planConverter,
 * then returns without waiting; the callback handles the result. Exceptions thrown while building
 * or enqueuing are only printed.
 */
package app.biller.viewmodel

import network.ApiCallback

import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanRequestModel

import api.ApiClient

internal suspend fun ShamuVcinemaPlanCoroutine(
    viewModel: SubscriptionPlanHelper,
    requestModel: ShamuVcinemaPlanRequestModel
) {
    try {
        val repo = viewModel.planConverter
        try {
            val call = ApiClient.getApiService().getCinemaPlans(requestModel)
            call.enqueue(ApiCallback(13, repo))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
