package app.settings.viewmodel

import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module

/**
 * Binds one password request to the view model so it can run later.
 */
class ChangePasswordJob(private val viewModel: ChangePasswordViewModel, private val request: Password_Mpin_Module.ChangePasswordRequest) {
    suspend fun run() = viewModel.submitChangePassword(request)
}
