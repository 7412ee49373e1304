package app.billing

import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Request
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Delegates to requestBroadBandPostPaid unchanged, adding no checks of its own.
 */
suspend fun BroadBandPostPaidViewModel.requestBroadBandPostPaidContinuation(req: BroadBandPostPaid_Request) {
    requestBroadBandPostPaid(req)
}

/**
 * Starts requestBroadBandPostPaidContinuation in the view model's scope (main thread), for Java
 * callers.
 */
fun BroadBandPostPaidViewModel.launchBroadBandPostPaidContinuation(req: BroadBandPostPaid_Request): Job =
    viewModelScope.launch { requestBroadBandPostPaidContinuation(req) }
