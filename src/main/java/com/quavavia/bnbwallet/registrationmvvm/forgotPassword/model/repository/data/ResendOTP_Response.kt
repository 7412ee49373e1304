/*
 * Holds the fields of a resend-OTP reply; only ResponseCode is declared nullable, so callers must
 * null-check it.
 */
package com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data

data class ResendOTP_Response(
    val ResponseCode: String?,
    val ResponseDesc: String,
    val ReferenceNumber: String,
    val DeviceID: String,
    val OTP: String
    )
