/*
 * Forwards a confirm request to VcinemaPaymentViewModel.makePayment and suspends until it
 * finishes.
 */
package app.biller.viewmodel

import com.quavavia.bnbwallet.biller.samhu.model.VcinemaConfirmRequest

internal suspend fun VcinemaMakePaymentCoroutine(
    viewModel: VcinemaPaymentViewModel,
    request: VcinemaConfirmRequest
) {
    viewModel.makePayment(request)
}
