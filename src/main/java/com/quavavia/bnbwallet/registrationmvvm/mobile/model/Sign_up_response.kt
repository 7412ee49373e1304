/*
 * Nullable reply fields without @SerializedName, so under Gson's default naming the JSON keys must
 * match these names exactly.
 */
package com.quavavia.bnbwallet.registrationmvvm.mobile.model

data class Sign_up_response(
        val ReferenceNumber:String?,
        val DeviceID:String?,
        val ResponseCode:String?,
        val ResponseDesc:String?,
        val MobileNumber:String?,
        val OTP:String?
)
