/*
 * Resends the registration OTP. reSendOTP reads the stored rrn, account number, wallet ID and mail
 * ID through the fragment's activity context. It then builds a ResendOTP_Request on Dispatchers.IO
 * and enqueues the retrofit call with an ApiCallback bound to repository, which receives the
 * outcome. VerifyOtpCoroutine also reads walletId, fragmentInstance and repository from this
 * class.
 */
package app.otp

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.common.PreferencesStore
import app.registration.otp.OtpFragment
import app.registration.otp.repository.ApiCallback
import app.registration.otp.repository.ModelFactoryDependencies
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Request
import com.quavavia.bnbwallet.registrationmvvm.registration.model.data.OTPFormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtpViewModel(
    val repository: ModelFactoryDependencies,
    val walletId: String,
    var fragmentInstance: OtpFragment
) : ViewModel() {

    private val _formState = MutableLiveData<OTPFormState>()
    /**
     * Exposes the same MutableLiveData as _formState, so callers can write to it as well as
     * observe it.
     */
    val formStateLive: MutableLiveData<OTPFormState> = _formState
    fun reSendOTP() {

        val prefStorage = PreferencesStore(fragmentInstance.requireActivity().applicationContext)
        val otp_rrn = prefStorage.get<String>("rrn_for_registration_process", String::class.java, "")
        val accountNumber = prefStorage.get<String>("accountNUmber", String::class.java, "")
        // This local shadows the walletId property; the request uses both, the property through
        // this@OtpViewModel and the stored value directly.
        val walletId = prefStorage.get<String>("walletID", String::class.java, "")
        val customerMailId = prefStorage.get<String>("cust_mailid", String::class.java, "")

        // Preferences are read on the caller's thread before the launch; the device ID lookup and
        // the call happen on IO.
        viewModelScope.launch(Dispatchers.IO) {

            val androidID = Settings.Secure.getString(fragmentInstance.requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
            val model = ResendOTP_Request(
                otp_rrn,
                androidID,
                this@OtpViewModel.walletId,
                accountNumber,
                walletId,
                customerMailId
            )

            try {
                val response = ApiClient.getApiService().resendOtp(model)
                // enqueue returns at once, and the result reaches repository through ApiCallback;
                // if resendOtp returns null, nothing is sent. Only exceptions thrown while
                // creating or enqueuing the call are caught here, and they are only printed.
                response?.enqueue(ApiCallback(0,repository))
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }
    }

}
