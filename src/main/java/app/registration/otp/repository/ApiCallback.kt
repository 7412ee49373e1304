package app.registration.otp.repository

import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Response
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback of the registration OTP repository. kind 0: the resend reply goes to
 * resultState; kind 1: the verify reply goes to otpState. A failed call is logged; a failed verify
 * also posts an empty reply.
 */
class ApiCallback<T>(private val kind: Int, private val repository: ModelFactoryDependencies) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> repository.resultState.value = response.body() as ResendOTP_Response?
            else -> repository.otpState.value = response.body() as OTP_Response?
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        if (kind != 0) repository.otpState.value = null
    }
}
