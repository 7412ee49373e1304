/*
 * Forwards a subscription payment request to SamuhPaymentViewModel.makePayment and suspends until
 * it finishes.
 */
package app.biller.viewmodel

import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymentRequest

internal suspend fun SamuhMakePaymentCoroutine(
    viewModel: SamuhPaymentViewModel,
    request: ShamuhSubscriptionPaymentRequest
) {
    viewModel.makePayment(request)
}
