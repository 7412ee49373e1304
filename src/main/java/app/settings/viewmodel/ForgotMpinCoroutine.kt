package app.settings.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module

/**
 * Runs one forgot-TPIN OTP request (FORGOTMPIN) in the caller's scope.
 * The launch block the screens hand to launch(); the completion argument is unused.
 */
class ForgotMpinCoroutine(private val viewModel: ForgotMpinViewModel, private val request: Password_Mpin_Module.ForgotMpinRequest, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.forgotMpinCall(request)
    }
}
