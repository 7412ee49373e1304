/*
 * Gives ViewModelProvider a ContactUsViewModel built around the activity held by the factory; a
 * request for any other class makes create throw.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quavavia.bnbwallet.registrationmvvm.contactus.ContactUs
import contactus.ContactUsViewModel

/**
 * Builds the contact-us screen's ContactUsViewModel.
 */
class ContactUsViewModelFactory(private val activity: ContactUs) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then receives
        // a ContactUsViewModel.
        if (modelClass.isAssignableFrom(ContactUsViewModel::class.java)) {
            return ContactUsViewModel(activity) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
