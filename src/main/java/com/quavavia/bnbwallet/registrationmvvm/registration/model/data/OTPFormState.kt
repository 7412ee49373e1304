package com.quavavia.bnbwallet.registrationmvvm.registration.model.data

/**
 * State of an OTP entry: an optional error string id, and whether the OTP is complete.
 */
data class OTPFormState(
    val pinError: Int? = null,
    val isDataValid: Boolean = false
)
