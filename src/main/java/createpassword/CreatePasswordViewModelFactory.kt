/*
 * Gives ViewModelProvider a CreatePasswordViewModel built from a new CreatePasswordRepository and
 * the PinEntryFragment passed to this factory. Any other requested class is refused with an
 * exception.
 */
package createpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.createpassword.CreatePasswordViewModel
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.repository.CreatePasswordRepository
import pinentry.PinEntryFragment

/**
 * Builds the registration PIN screen's CreatePasswordViewModel.
 */
class CreatePasswordViewModelFactory(private val fragment: PinEntryFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype such as ViewModel itself is requested, so
        // that request gets a CreatePasswordViewModel too.
        if (modelClass.isAssignableFrom(CreatePasswordViewModel::class.java)) {
            return CreatePasswordViewModel(CreatePasswordRepository(), fragment) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
