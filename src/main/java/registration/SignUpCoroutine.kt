/*
 * Builds a sign-up request from the device Android ID, a fresh reference code, the given mobile
 * number and the stored email. It saves the number and then sends the request through the view
 * model's service. launch runs the same work on the IO dispatcher.
 */
package registration

import android.content.ContentResolver
import app.common.PreferencesStore
import com.google.gson.Gson
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.Sign_up_request
import signupviewmodel.MobileSignupViewModel
import com.quavavia.bnbwallet.utilities.Util
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SignUpCoroutine(private val viewModel : MobileSignupViewModel){

    internal suspend fun signUpCoroutine(mobileNo : String) {

        // viewModel.session is replaced on each call, so later readers use this new store.
        viewModel.session = PreferencesStore(viewModel.fragment.requireActivity().getApplicationContext())

        val contentResolver : ContentResolver = viewModel.fragment.requireActivity().getContentResolver()

        val deviceTokenId = Util.Helper.getAndroidId(contentResolver)
        val referenceCode = Util.Helper.generateReferenceCode()

        // If no "cust_mailid" has been stored yet, the request carries the supplied default.
        val email = viewModel.session.get("cust_mailid",String::class.java,"")
        val requestBody = Sign_up_request(deviceTokenId, referenceCode, mobileNo, email)
        // CREATEPASSWORD later sends this number, so it is kept from the sign-up on.
        viewModel.session.put("contact_number", String::class.java, mobileNo)

        val returnBody = Gson().toJson(requestBody)

        viewModel.service.sign_up_withMobileNumber(requestBody)
    }

    /**
     * Starts signUpCoroutine on the view model's scope, off the main thread, for Java callers.
     */
    fun launch(mobileNo: String) {
        // The job belongs to viewModelScope and is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { signUpCoroutine(mobileNo) }
    }
}
