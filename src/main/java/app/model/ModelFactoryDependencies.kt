package app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import app.fragment.ReplyReceiver
import app.fragment.RepositoryCallback
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Response
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response

/**
 * Repository of the registration OTP step: sends the OTP check (VERIFYOTP) and receives its
 * reply in [otpState]; the replies to "resend OTP" (RESENDOTP), which the view model enqueues with
 * a [RepositoryCallback] on this repository, arrive in [resultState].
 */
class ModelFactoryDependencies : ReplyReceiver {

    private val otpReplies = MutableLiveData<OTP_Response>()
    private val resendReplies = MutableLiveData<ResendOTP_Response>()

    /** Replies to [verifyOtp]. */
    val otpState: LiveData<OTP_Response> get() = otpReplies

    /** Replies to the resend-OTP request. */
    val resultState: LiveData<ResendOTP_Response> get() = resendReplies

    /** Sends the entered OTP; the reply arrives in [otpState]. */
    fun verifyOtp(request: OTP_Request) {
        ApiClient.getApiService().verifyOtp(request).enqueue(RepositoryCallback(VERIFY_OTP, this))
    }

    override fun onReply(kind: Int, body: Any) {
        when (body) {
            is OTP_Response -> otpReplies.value = body
            is ResendOTP_Response -> resendReplies.value = body
        }
    }

    companion object {
        /** Tag of the VERIFYOTP call. */
        const val VERIFY_OTP = 1
    }
}
