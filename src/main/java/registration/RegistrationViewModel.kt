package registration

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavia.bnbwallet.registrationmvvm.profile.data.RegistrationFormState

/**
 * View model of the personal-details form. The form may be submitted once a name and a date of
 * birth are entered, a gender is chosen, and the email is either blank or a valid address.
 */
class RegistrationViewModel : ViewModel() {
    @JvmField
    val responses = MutableLiveData<RegistrationFormState>()

    fun validateInput(name: String, dob: String, email: String, gender: String?) {
        val emailOk = email.isBlank() || Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val valid = name.isNotBlank() && dob.isNotBlank() && !gender.isNullOrBlank() && emailOk
        responses.postValue(RegistrationFormState(valid))
    }

    /**
     * Called when the gender changes: re-checks the name, date of birth and gender (the email is
     * checked again on submit).
     */
    fun register(name: String, cid: String, dob: String, gender: String?) {
        val valid = name.isNotBlank() && dob.isNotBlank() && !gender.isNullOrBlank()
        responses.postValue(RegistrationFormState(valid))
    }
}
