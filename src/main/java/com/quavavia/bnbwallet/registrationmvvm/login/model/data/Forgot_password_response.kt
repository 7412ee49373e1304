package com.quavavia.bnbwallet.registrationmvvm.login.model.data

/**
 * Unlike ResendOTP_Response, ResponseCode here is non-null; all seven fields are required.
 */
data class Forgot_password_response(
    val ReferenceNumber: String,
    val DeviceID: String,
    val ResponseCode: String,
    val ResponseDesc: String,
    val AccountNumber:String,
    val MobileNumber:String,
    val OTP: String
)
