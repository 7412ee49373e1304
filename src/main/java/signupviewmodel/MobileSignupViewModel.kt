package signupviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.PreferencesStore
import app.registration.ui2.MobileSignupFragment
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.LoginFormState
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.repository.MobileRepository

/**
 * View model of the sign-up screen: the mobile-number form state, and the repository that sends
 * SIGNUP and the already-registered check.
 */
class MobileSignupViewModel(
    @JvmField val repository: MobileRepository,
    @JvmField var fragment: MobileSignupFragment
) : ViewModel() {
    /** The same repository, under the name the request coroutines use. */
    @JvmField
    val service: MobileRepository = repository

    /** Set by the sign-up coroutine before it reads stored values. */
    lateinit var session: PreferencesStore

    @JvmField
    val formState = MutableLiveData<LoginFormState>()

    /** The form state, under the name the screen observes. */
    @JvmField
    val loginResultLiveData: MutableLiveData<LoginFormState> = formState

    /** Set once the number first reaches 8 digits; from then on every edit is validated. */
    @JvmField
    var validationStarted = false
}
