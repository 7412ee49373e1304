package app.billing

import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Forwards straight to requestPrePaidPlan; the result arrives through prePaidPlanData.
 */
private suspend fun BroadBandPostPaidViewModel.rechargePlanDataContinuation(request: PrePaidPlanRequest) {
    requestPrePaidPlan(request)
}

/**
 * Starts rechargePlanDataContinuation in the view model's scope (main thread), for Java callers.
 */
fun BroadBandPostPaidViewModel.launchRechargePlanDataContinuation(request: PrePaidPlanRequest): Job =
    viewModelScope.launch { rechargePlanDataContinuation(request) }
