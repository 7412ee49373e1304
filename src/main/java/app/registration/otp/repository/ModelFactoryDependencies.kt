package app.registration.otp.repository

import androidx.lifecycle.MutableLiveData
import api.ApiClient
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Response
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response

/**
 * Repository of the registration OTP step: the verify reply goes to otpState, the resend reply
 * to resultState.
 */
open class ModelFactoryDependencies {
    val otpState = MutableLiveData<OTP_Response>()
    val resultState = MutableLiveData<ResendOTP_Response>()

    /**
     * Sends VERIFYOTP; the reply's body lands in otpState.
     */
    fun verifyOtp(request: OTP_Request) {
        ApiClient.getApiService().verifyOtp(request)?.enqueue(ApiCallback(1, this))
    }
}
