/*
 * Maps a forgot-password reply onto camel-case properties, and each @SerializedName ties a
 * property back to its capitalised JSON key for Gson.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.data

import com.google.gson.annotations.SerializedName

data class Forgot_password_response(
    @SerializedName("ReferenceNumber") val referenceNumber: String,
    @SerializedName("DeviceID") val deviceID: String,
    @SerializedName("ResponseCode") val responseCode: String,
    @SerializedName("ResponseDesc") val responseDesc: String,
    @SerializedName("AccountNumber") val accountNumber:String,
    @SerializedName("MobileNumber") val mobileNumber:String,
    @SerializedName("OTP") val otp: String
)
