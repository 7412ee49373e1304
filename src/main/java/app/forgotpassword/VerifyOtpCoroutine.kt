package app.forgotpassword

/**
 * Verifies the forgot-password OTP: hands the entered OTP and the device id to the view model,
 * which sends VERIFYOTP on its own scope.
 */
class VerifyOtpCoroutine(
    private val viewModel: OtpViewModel,
    private val androidId: String,
    private val otp: String
) {
    fun launch() {
        viewModel.VerifyOTP(otp, androidId)
    }
}
