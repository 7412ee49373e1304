package app.settings.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Verifies the forgot-TPIN OTP (VERIFYOTP) with the device id the screen read; the launch block
 * the screen hands to launch(), the completion argument is unused.
 */
class OtpVerifyContinuation(private val viewModel: OtpViewModel, private val deviceId: String, private val otp: String, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.VerifyOTP(otp, deviceId)
    }
}
