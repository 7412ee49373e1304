package com.quavavia.bnbwallet.registrationmvvm.faq.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the FAQDetails call. It carries only the device ID.
 */
data class FAQ_Request(
    @SerializedName("DeviceID") val DeviceID: String?
)
