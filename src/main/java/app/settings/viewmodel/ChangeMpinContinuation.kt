package app.settings.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module

/**
 * Runs one change-TPIN request (CHANGEMPIN) in the caller's scope.
 * The launch block the screens hand to launch(); the completion argument is unused.
 */
class ChangeMpinContinuation(private val viewModel: ChangeMpinViewModel, private val request: Password_Mpin_Module.ChangeMpinRequest, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.performChangeMpin(request)
    }
}
