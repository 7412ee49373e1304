/*
 * Enqueues the user details request with an ApiCallback built from 21 and viewModel.planFilter,
 * then returns without waiting; the callback handles the result. Exceptions thrown while building
 * or enqueuing are only printed.
 */
package app.biller.viewmodel

import network.ApiCallback

import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserdetails_Request_Model

import api.ApiClient

internal suspend fun ShamuhUserDetailsCoroutine(
    viewModel: SubscriptionPlanHelper,
    requestModel: ShamuhUserdetails_Request_Model
) {
    try {
        val repo = viewModel.planFilter
        try {
            val call = ApiClient.getApiService().getSamuhUserDetails(requestModel)
            call.enqueue(ApiCallback(21, repo))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
