/*
 * Groups the identifiers sent in a forgot-password request; every field is a required non-null
 * string.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.data

data class Forgot_password_request(
    val ReferenceNumber: String,
    val DeviceID: String,
    val AccountNumber:String,
    val MobileNumber:String,
    val MailID:String,
    val WalletID:String,
    val CustomerName:String
)
