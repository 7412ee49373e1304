/*
 * Packages a change-password request as a suspend block for a coroutine builder; invoking it
 * ignores the scope and calls submitChangePassword.
 */
package app.settings.viewmodel

import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module

class ChangePasswordJob(private val viewModel: ChangePasswordViewModel, private val request: Password_Mpin_Module.ChangePasswordRequest, completion: kotlin.coroutines.Continuation<Unit>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.submitChangePassword(request)
}
