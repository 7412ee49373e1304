package app.settings.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.quavavia.bnbwallet.settingModule.module.HelpCenterModule

/**
 * Sends one help-centre query (FEEDBACKREQUEST) in the caller's scope.
 * The launch block the screens hand to launch(); the completion argument is unused.
 */
class SendFeedbackCoroutine(private val viewModel: HelpCenterViewModel, private val request: HelpCenterModule.SendFeedBackRequest, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendFeedbackCall(request)
    }
}
