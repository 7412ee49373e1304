package app.settings.viewmodel

import com.quavavia.bnbwallet.settingModule.module.DeRegister

/**
 * Binds one deregister request to the view model so it can run later.
 */
class DeregisterJob(private val viewModel: DeRegisterViewModel, private val request: DeRegister.Request) {
    suspend fun run() = viewModel.deRegister(request)
}
