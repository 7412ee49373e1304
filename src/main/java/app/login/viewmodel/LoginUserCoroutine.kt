package app.login.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the PIN login request on the view model's scope, off the main thread.
 */
class LoginUserCoroutine(private val viewModel: LoginViewModel, private val pin: String) {
    fun launch() {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loginUser2(pin) }
    }
}
