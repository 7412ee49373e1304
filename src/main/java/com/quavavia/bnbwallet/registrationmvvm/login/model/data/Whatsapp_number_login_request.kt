package com.quavavia.bnbwallet.registrationmvvm.login.model.data

import com.google.gson.annotations.SerializedName

/**
 * Body of the GetWhatsappMobileDetails call.
 */
data class Whatsapp_number_login_request(
    @SerializedName("ReferenceNumber") val ReferenceNumber: String?,
    @SerializedName("DeviceID") val DeviceID: String?
)
