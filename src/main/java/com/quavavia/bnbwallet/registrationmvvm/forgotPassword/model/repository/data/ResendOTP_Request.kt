/*
 * Holds six identifiers for an OTP resend, and MobileNumber is the only field that may be null.
 */
package com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data

data class ResendOTP_Request(
    val ReferenceNumber:String,
    val DeviceID:String,
    val MobileNumber:String?,
    val AccountNumber:String,
    val WalletID:String,
    val MailID:String

){

}
