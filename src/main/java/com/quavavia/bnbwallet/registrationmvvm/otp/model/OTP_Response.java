package com.quavavia.bnbwallet.registrationmvvm.otp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to VERIFYOTP. A Java class, because Kotlin callers use both getResponseCode() and
 * responseCode.
 */
public final class OTP_Response {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseDesc")
    private String responseDesc;

    public final String getResponseCode() {
        return this.responseCode;
    }

    public final String getResponseDesc() {
        return this.responseDesc;
    }
}
