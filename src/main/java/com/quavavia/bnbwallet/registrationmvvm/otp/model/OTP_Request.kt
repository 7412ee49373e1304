package com.quavavia.bnbwallet.registrationmvvm.otp.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the VERIFYOTP call. Callers build it positionally or with the named arguments rrn, otp,
 * customer_id, googleID and mobileNumber, and some fill a blank one in place through the
 * set...() methods below. The properties are private, so these setters are the only accessors
 * and do not clash with generated ones.
 */
data class OTP_Request(
    @field:SerializedName("ReferenceNumber") private var rrn: String?,
    @field:SerializedName("OTP") private var otp: String?,
    @field:SerializedName("AccountNumber") private var customer_id: String?,
    @field:SerializedName("DeviceID") private var googleID: String?,
    @field:SerializedName("MobileNumber") private var mobileNumber: String?
) {
    fun setReferenceNumber(value: String?) {
        rrn = value
    }

    fun setOTP(value: String?) {
        otp = value
    }

    fun setAccountNumber(value: String?) {
        customer_id = value
    }

    fun setDeviceID(value: String?) {
        googleID = value
    }

    fun setMobileNumber(value: String?) {
        mobileNumber = value
    }
}
