package app.settings.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.quavavia.bnbwallet.settingModule.module.ChangeNumberRequest

/**
 * Asks for the change-number OTP (CHANGEMOBILE_GENERATEOTP) in the caller's scope.
 * The launch block the screens hand to launch(); the completion argument is unused.
 */
class ChangeNumberOtpContinuation(private val viewModel: ChangeNumberViewModel, private val request: ChangeNumberRequest, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitChangeNumber(request)
    }
}
