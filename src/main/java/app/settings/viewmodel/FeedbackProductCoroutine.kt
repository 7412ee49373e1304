package app.settings.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.quavavia.bnbwallet.settingModule.module.HelpCenterModule

/**
 * Loads the help centre's feedback modules (GETFEEDBACKPRODUCTLIST) in the caller's scope.
 * The launch block the screens hand to launch(); the completion argument is unused.
 */
class FeedbackProductCoroutine(private val viewModel: HelpCenterViewModel, private val request: HelpCenterModule.Feedback_Product_Request, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getProductCall(request)
    }
}
