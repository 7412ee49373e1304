/*
 * Verifies an entered OTP as a suspend block for a coroutine builder. It reads the stored
 * reference number through the view model's context, builds an OTP request from the caller's code,
 * number and customer ID, and passes that request to the view model's repository.
 */
package app.settings.viewmodel

import app.common.PreferencesStore
import com.google.gson.Gson
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request

class VerifyOtpJob(private val viewModel: ChangeNumberOtpViewModel, private val otp: String,
                   private val mobileNumber: String, private val customerId: String, completion: kotlin.coroutines.Continuation<Unit>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // This is the same preference key ChangeNumberOtpViewModel reads for resends, so
        // verification and resend send the same reference number.
        val rrn = PreferencesStore(viewModel.view.applicationContext).get("rrn_for_forgot_password_process", String::class.java, "")
        val otpRequest = OTP_Request(rrn = rrn, otp = otp, mobileNumber = mobileNumber, googleID = "", customer_id = customerId)
        val jsonSerializer = Gson().toJson(otpRequest)
        // The repository's result is not returned, so the block completes with Unit whatever the
        // outcome.
        viewModel.verifyOtpRepo.otpVerification(otpRequest)
    }
}
