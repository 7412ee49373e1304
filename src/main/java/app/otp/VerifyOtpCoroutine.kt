/*
 * Builds an OTP verification request from the entered code, the stored registration rrn and the
 * view model's walletId, then passes it to the repository's verifyOtp.
 */
package app.otp

import app.common.PreferencesStore
import com.google.gson.Gson
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request

class VerifyOtpCoroutine(
    private val viewModel: OtpViewModel,
    private val otpValue: String,
    private val customerEmail: String
) {
    suspend fun execute() {
        try {
            val context = viewModel.fragmentInstance.requireActivity().applicationContext
            val store = PreferencesStore(context)

            val rrnForRegistration = store.get("rrn_for_registration_process", String::class.java, "")
            val walletID = viewModel.walletId

            val request = OTP_Request(
                rrnForRegistration,
                otpValue,
                walletID,
                "",
                customerEmail
            )

            val json = Gson().toJson(request)

            viewModel.repository.verifyOtp(request)
        }catch (ex:Exception){
            // On any Exception, null is posted to otpState; postValue can be called from any
            // thread.
            viewModel.repository.otpState.postValue(null)
        }
    }
}
