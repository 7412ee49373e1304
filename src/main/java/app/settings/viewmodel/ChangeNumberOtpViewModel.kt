/*
 * Builds a resend-OTP request from four saved preference values, the caller's mobile number and
 * the device's Android ID, then hands it to the verify-OTP repository on a background coroutine.
 * The stored application context in view is also read by VerifyOtpJob, which takes the same
 * reference-number preference and the same repository to verify the code, so resend and verify
 * share that key.
 */
package app.settings.viewmodel

import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.PreferencesStore
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Verify_OTP_repo
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Request
import com.quavavia.bnbwallet.settingModule.view.ChangeNumber_VerifyTPIN
import kotlinx.coroutines.launch

/**
 * Keeps the screen's application context as view, for the preference reads and the Android ID
 * lookup; a recreated screen gets this view model back.
 */
class ChangeNumberOtpViewModel(val verifyOtpRepo: Verify_OTP_repo, view: ChangeNumber_VerifyTPIN) : ViewModel() {

    val view: android.content.Context = view.applicationContext

    private val verifyOtpResult = MutableLiveData<Any>()

    fun resendOtp(mobileNumber: String)
    {
        // Each preference read passes an empty string as the default, so a missing key still
        // yields a request rather than stopping the call.
        val preferencesStore = PreferencesStore(view.applicationContext)
        val rrn = preferencesStore.get("rrn_for_forgot_password_process",String::class.java,"")
        val accountNumber = preferencesStore.get("accountNUmber",String::class.java,"")
        val walletId = preferencesStore.get("walletID",String::class.java,"")
        val customerMail = preferencesStore.get("cust_mailid",String::class.java,"")
        // The preferences are read on the calling thread before the launch; only the Android ID
        // lookup and the repository call run on the IO dispatcher, in viewModelScope, so they are
        // cancelled when the view model is cleared.
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            val androidID = Settings.Secure.getString(view.contentResolver, Settings.Secure.ANDROID_ID)
            val resendOtpRequest = ResendOTP_Request(ReferenceNumber = rrn,MobileNumber = mobileNumber, DeviceID = androidID,AccountNumber = accountNumber,WalletID = walletId,
                MailID = customerMail)
            // The repository's return value is not kept, so no observer receives anything from a
            // resend.
            verifyOtpRepo.resendOtp(resendOtpRequest)
        }
    }
}
