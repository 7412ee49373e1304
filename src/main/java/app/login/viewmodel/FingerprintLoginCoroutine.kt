package app.login.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the fingerprint login request on the view model's scope.
 */
class FingerprintLoginCoroutine(private val viewModel: LoginViewModel) {
    fun launch() {
        viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel.fingerprintLogin() }
    }
}
