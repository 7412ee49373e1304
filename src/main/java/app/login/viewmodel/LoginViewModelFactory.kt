/*
 * Supplies LoginViewModel to ViewModelProvider together with the repository and fragment it is
 * built with, because the view model has no no-argument constructor.
 */
package app.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.verification.OtpVerificationFragment
import com.quavavia.bnbwallet.registrationmvvm.login.model.repository.LoginRepository

/**
 * Builds the login screen's LoginViewModel.
 */
class LoginViewModelFactory(
    private val repository: LoginRepository,
    private val fragment: OtpVerificationFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            // The unchecked cast holds because of the check above.
            return LoginViewModel(repository, fragment) as T
        }
        // A request for any other class from this factory fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
