/*
 * Suspending pass-through that runs fetchPostPaidData on the given BTPostPaidViewModel with the
 * request unchanged.
 */
package app.billing

import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaidRequest

suspend fun BTPostPaidViewModel.fetchBTPostPaidDataContinuation(req: BTPostPaidRequest) {
    fetchPostPaidData(req)
}
