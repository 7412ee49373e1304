/*
 * Forwards a status request to VcinemaStatusViewModel.fetchVcinemaStatus and suspends until it
 * returns.
 */
package app.biller.viewmodel

import com.quavavia.bnbwallet.biller.samhu.model.VcinemaStatusRequest

internal suspend fun VcinemaStatusDataCoroutine(
    viewModel: VcinemaStatusViewModel,
    request: VcinemaStatusRequest
) {
    viewModel.fetchVcinemaStatus(request)
}
