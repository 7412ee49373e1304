package app.billing

import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Request

/**
 * Delegates to requestBroadBandPostPaid unchanged, adding no checks of its own.
 */
suspend fun BroadBandPostPaidViewModel.requestBroadBandPostPaidContinuation(req: BroadBandPostPaid_Request) {
    requestBroadBandPostPaid(req)
}
