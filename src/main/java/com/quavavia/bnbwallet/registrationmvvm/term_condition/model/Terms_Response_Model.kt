package com.quavavia.bnbwallet.registrationmvvm.term_condition.model

import com.google.gson.annotations.SerializedName

/**
 * One terms-and-conditions block: a serial number and its HTML text.
 */
data class Terms_Response_Model(
    @SerializedName("SrNo") val srNo: String?,
    @SerializedName("L1") val l1: String?
)
