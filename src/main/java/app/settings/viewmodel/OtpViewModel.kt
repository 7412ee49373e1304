/*
 * Resends and verifies one-time passwords by reading stored session values from preferences and
 * passing request objects to the OTP repository. Both public methods launch coroutines in
 * viewModelScope and return at once without giving their caller any result. Preference values are
 * read each time a method runs, not cached.
 */
package app.settings.viewmodel

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.PreferencesStore
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Verify_OTP_repo
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Request
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request
import com.quavavia.bnbwallet.settingModule.view.VerifyOTP_Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps only the application context of the given activity to reach preferences and the content
 * resolver.
 */
class OtpViewModel(
    val repository: Verify_OTP_repo,
    private val walletId: String,
    activity: VerifyOTP_Activity
) : ViewModel() {
    private val otpResult = MutableLiveData<Any>()
    /**
     * Holding the activity itself would keep it alive after it is destroyed, for as long as this
     * view model lives.
     */
    private val appContext = activity.applicationContext

    /**
     * Preferences are read on the calling thread. The device id lookup and the network call then
     * run on Dispatchers.IO. Any missing preference key falls back to an empty string, which is
     * sent as it is.
     */
    fun reSendOTP(){
        val preferences=PreferencesStore(appContext)
        val rrn=preferences.get(
            "rrn_for_forgot_password_process",
            String::class.java,
            ""
        )
        val contactNumber=preferences.get(
        "contact_number",
        String::class.java,
        ""
        )
        val accountNumber=preferences.get(
            "accountNUmber",
            String::class.java,
            ""
        )
        // This local value shadows the constructor's walletId. The resend request therefore uses
        // the stored preference, while VerifyOTP uses the constructor value.
        val walletId=preferences.get(
            "walletID",
            String::class.java,
            ""
        )
        val mailId=preferences.get(
            "cust_mailid",
            String::class.java,
            ""
        )
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the device's Android ID through the content resolver inside the IO coroutine,
            // off the main thread.
            val android_id:String=Settings.Secure.getString(appContext.contentResolver, "android_id")
            repository.resendOtp(ResendOTP_Request(
                ReferenceNumber = rrn,
                DeviceID = android_id!!,
                MobileNumber = contactNumber,
                AccountNumber = accountNumber,
                WalletID = walletId,
                MailID = mailId
            ))
        }
    }

    /**
     * Only the stored RRN comes from preferences. The OTP, the constructor walletId and the mobile
     * argument fill OTP_Request together with an empty string.
     */
    fun VerifyOTP(otp: String, mobile:String) {
        viewModelScope.launch {
            val preferences=PreferencesStore(appContext)
            val loginRrn=preferences.get(
                "rrn_for_forgot_password_process",
                String::class.java,
                ""
            )
            val re=OTP_Request(loginRrn,
                otp, walletId,"",mobile)

            val g= com.google.gson.Gson().toJson(re)

           repository.otpVerification(re)
        }
    }
}
