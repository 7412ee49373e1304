/*
 * Serves only OtpViewModel: create builds it with a new Verify_OTP_repo, the mobile number and the
 * fragment; any class it cannot stand in for throws IllegalArgumentException.
 */
package app.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pin.OtpVerifyFragment
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.Verify_OTP_repo

/**
 * Builds the forgot-password OTP screen's OtpViewModel; a missing number becomes "".
 */
class OtpViewModelFactory(private val mobileNumber: String?, private val fragment: OtpVerifyFragment) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for ViewModel itself, which gets an OtpViewModel
        // too.
        if (modelClass.isAssignableFrom(OtpViewModel::class.java)) {
            return OtpViewModel(Verify_OTP_repo(), mobileNumber ?: "", fragment) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
