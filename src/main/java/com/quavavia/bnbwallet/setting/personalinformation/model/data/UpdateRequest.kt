package com.quavavia.bnbwallet.setting.personalinformation.model.data

import com.google.gson.annotations.SerializedName

/**
 * Body of the UPDATEPROFILE call. Personal_info_setting passes the ten values in this order.
 * ProfileImage is the photo as Base64 text.
 */
data class UpdateRequest(
    @SerializedName("ReferenceNumber") val ReferenceNumber: String?,
    @SerializedName("DeviceID") val DeviceID: String?,
    @SerializedName("DOB") val DOB: String?,
    @SerializedName("Gender") val Gender: String?,
    @SerializedName("Email") val Email: String?,
    @SerializedName("CID") val CID: String?,
    @SerializedName("WalletID") val WalletID: String?,
    @SerializedName("AccountNumber") val AccountNumber: String?,
    @SerializedName("MobileNumber") val MobileNumber: String?,
    @SerializedName("ProfileImage") val ProfileImage: String?
)
