package com.quavavia.bnbwallet.registrationmvvm.login.model.data

import com.google.gson.annotations.SerializedName

/**
 * Body of the LOGIN call: the fields of Login_FingerPrint_Request_Model plus the encrypted
 * Password.
 */
data class Login_Request(
    @SerializedName("DeviceID") var DeviceID: String?,
    @SerializedName("TokenID") var TokenID: String?,
    @SerializedName("DeviceType") var DeviceType: String?,
    @SerializedName("MobileNumber") var MobileNumber: String?,
    @SerializedName("ReferenceNumber") var ReferenceNumber: String?,
    @SerializedName("Password") var Password: String?
)
