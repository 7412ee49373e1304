/*
 * Drives the OTP step of the forgot-password flow. reSendOTP reads the rrn, contact number,
 * account number, wallet ID and mail ID from preferences and adds the device ANDROID_ID. It then
 * sends a resend request through the repository on the IO dispatcher. VerifyOTP sends the entered
 * OTP with the stored rrn, the constructor's account number and the given mobile number.
 */
package app.forgotpassword

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.PreferencesStore
import app.pin.OtpVerifyFragment
import com.google.gson.Gson
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Verify_OTP_repo
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Request
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request
import com.quavavia.bnbwallet.registrationmvvm.registration.model.data.OTPFormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor's accountNumber is used only by VerifyOTP.
 */
class OtpViewModel(
    val repository:Verify_OTP_repo,
    private val accountNumber:String,
    var fragmentInstance: OtpVerifyFragment
):ViewModel() {
    val _otpState = MutableLiveData<OTPFormState>()
    val otpState: LiveData<OTPFormState> = _otpState
    fun reSendOTP(){
        val preferences = PreferencesStore(fragmentInstance.requireActivity().applicationContext)
        val rrn = preferences.get<String>("rrn_for_forgot_password_process", String::class.java,"")
        val contactNumber = preferences.get<String>("contact_number", String::class.java,"")
        // This local shadows the constructor's accountNumber, so the resend request carries the
        // stored value instead.
        val accountNumber = preferences.get<String>("accountNUmber", String::class.java,"")
        val walletID = preferences.get<String>("walletID", String::class.java,"")
        val custmailid = preferences.get<String>("cust_mailid", String::class.java,"")

        viewModelScope.launch(Dispatchers.IO) {
            val contentResolver = fragmentInstance.requireActivity().contentResolver
            // ANDROID_ID is read through the activity's content resolver inside the IO coroutine.
            val androidID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            val user = ResendOTP_Request(rrn, androidID,contactNumber, accountNumber,walletID,custmailid)
            repository.resendOtp(user)

        }
    }

    fun VerifyOTP(entered_OTP :String,mobileNumber:String){
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher;
        // requireActivity() throws if the fragment has detached by then.
        viewModelScope.launch {
            val preferences = PreferencesStore(fragmentInstance.requireActivity().applicationContext)
            val rrn = preferences.get<String>("rrn_for_forgot_password_process",
                String::class.java, "")
            // The fourth argument is passed as an empty string.
            val forgotOTP = OTP_Request(rrn, entered_OTP, accountNumber, "", mobileNumber)
            Gson().toJson(forgotOTP)
            repository.otpVerification(forgotOTP)
        }
    }
}
