/*
 * Serves only CreatePasswordViewModel: create pairs a fresh Create_New_PasswordRepository with the
 * given fragment, and any class that cannot hold that view model throws IllegalArgumentException.
 */
package app.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pin.CreatePasswordFragment
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Create_New_PasswordRepository

/**
 * Builds the new-password screen's CreatePasswordViewModel.
 */
class PasswordViewModelFactory(private val fragment: CreatePasswordFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CreatePasswordViewModel::class.java)) {
            // Each call builds a new repository; a ViewModelProvider calls create only when its
            // store has no instance yet.
            return CreatePasswordViewModel(Create_New_PasswordRepository(), fragment) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
