package app.loadwallet.bank

import android.text.Editable
import android.text.TextWatcher
import app.common.PreferencesStore
import com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity
import com.quavavia.bnbwallet.utilities.Util

/**
 * OTP entry of the add-bank screen: at the fourth digit the OTP is sent for verification
 * (VERIFYOTP) with the reference number of the OTP request; the reply reaches the screen through
 * the repository's otpVerification.
 */
class OtpTextWatcher(private val activity: Add_Bank_Activity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.length != 4) return
        val session = PreferencesStore(activity.applicationContext)
        activity.otpRequest.apply {
            setOTP(s.toString())
            setAccountNumber(session.get("accountNUmber", String::class.java, ""))
            setDeviceID(Util.Helper.getAndroidId(activity.contentResolver))
            setMobileNumber(session.get("contact_number", String::class.java, ""))
            setReferenceNumber(activity.accountVerificationRequest.ReferenceNumber)
        }
        activity.helper.show()
        activity.viewModel.otpVerification.verifyOtp(activity.otpRequest)
    }
}
