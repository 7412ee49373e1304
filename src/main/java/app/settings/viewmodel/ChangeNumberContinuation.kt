package app.settings.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.quavavia.bnbwallet.settingModule.module.ChgNumberRequest

/**
 * Submits the new mobile number with the TPIN (CHANGEMOBILENUMBER) in the caller's scope.
 * The launch block the screens hand to launch(); the completion argument is unused.
 */
class ChangeNumberContinuation(private val viewModel: ChangeNumberViewModel, private val request: ChgNumberRequest, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitChgNumber(request)
    }
}
