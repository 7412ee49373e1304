package app.biller.viewmodel

import app.fragment.RequestCallback

import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserdetails_Request_Model

import api.ApiClient

/**
 * Builds the user-details call and hands it RequestCallback tagged 21 with repouserdetails;
 * nothing is returned, and exceptions are only printed.
 */
internal suspend fun ShamuhUserDetailsCoroutine(
    viewModel: SubscriptionPlanViewModel,
    requestModel: ShamuhUserdetails_Request_Model
) {
    try {
        val repo = viewModel.repouserdetails
        try {
            val call = ApiClient.getApiService().shamuhUserDetails(requestModel)
            call.r(RequestCallback(21, repo))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
