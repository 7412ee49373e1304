/*
 * Lets the ViewModelProvider create RegistrationViewModel, which takes no constructor arguments.
 * Asking for any class that RegistrationViewModel cannot be assigned to throws
 * IllegalArgumentException.
 */
package registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the personal-details form's RegistrationViewModel.
 */
class RegistrationViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RegistrationViewModel::class.java)) {
            return RegistrationViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
