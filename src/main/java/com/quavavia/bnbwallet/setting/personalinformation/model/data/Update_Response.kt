package com.quavavia.bnbwallet.setting.personalinformation.model.data

import com.google.gson.annotations.SerializedName

/**
 * Reply to UPDATEPROFILE. profileImage is the stored photo (Base64), kept by the caller on "00".
 */
data class Update_Response(
    @SerializedName("ResponseCode") val responseCode: String?,
    @SerializedName("ResponseDesc") val responseDesc: String?,
    @SerializedName("ProfileImage") val profileImage: String?
)
