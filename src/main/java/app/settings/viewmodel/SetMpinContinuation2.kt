package app.settings.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module

/**
 * Runs one set-TPIN request (SETMPIN) of the forgot-TPIN flow in the caller's scope.
 * The launch block the screens hand to launch(); the completion argument is unused.
 */
class SetMpinContinuation2(private val viewModel: SetMpinViewModel, private val request: Password_Mpin_Module.SetMpinRequest, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.performSetMpin(request)
    }
}
