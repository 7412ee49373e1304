package com.quavavia.bnbwallet.registrationmvvm.login.model.data

import com.google.gson.annotations.SerializedName

/**
 * Reply to GetWhatsappMobileDetails. Every field may be null.
 */
data class Whatsapp_number_login_response(
    @SerializedName("ResponseCode") val responseCode: String?,
    @SerializedName("ResponseDesc") val responseDesc: String?,
    @SerializedName("WhatsappNumber") val whatsappNumber: String?
)
