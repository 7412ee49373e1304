/*
 * Packages a deregistration request as a suspend block for a coroutine builder; invoking it
 * ignores the scope and calls the view model's deRegister.
 */
package app.settings.viewmodel

import com.quavavia.bnbwallet.settingModule.module.DeRegister

class DeregisterJob(private val viewModel: DeRegisterViewModel, private val request: DeRegister.Request, completion: kotlin.coroutines.Continuation<Unit>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deRegister(request)
}
