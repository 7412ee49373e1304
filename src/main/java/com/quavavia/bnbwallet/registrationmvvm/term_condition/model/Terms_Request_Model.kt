package com.quavavia.bnbwallet.registrationmvvm.term_condition.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the TERMCONDITION call.
 */
data class Terms_Request_Model(
    @SerializedName("DeviceID") val DeviceID: String?,
    @SerializedName("ReferenceNumber") val ReferenceNumber: String?
)
