package app.billing

import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanRequest

/**
 * Forwards straight to requestPrePaidPlan; the result arrives through prePaidPlanData.
 */
private suspend fun BroadBandPostPaidViewModel.rechargePlanDataContinuation(request: PrePaidPlanRequest) {
    requestPrePaidPlan(request)
}
