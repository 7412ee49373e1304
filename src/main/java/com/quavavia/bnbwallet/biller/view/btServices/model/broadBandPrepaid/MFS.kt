/*
 * Holds one Gson-mapped record: response time, operation, response type, transaction and reference
 * ids, validation text, plus nested RESPONSE and BILLDETAILS blocks.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; RESPONSE and
 * BILLDETAILS start as empty objects rather than null.
 */
data class MFS(
        @SerializedName("RESPTIME")
        var RESPTIME: String? = null,
        @SerializedName("OPERATION")
        var OPERATION: String? = null,
        @SerializedName("RESPTYPE")
        var RESPTYPE: Int? = null,
        @SerializedName("TXID")
        var TXID: String? = null,
        @SerializedName("VALIDATION")
        var VALIDATION: String? = null,
        @SerializedName("RESPONSE")
        var RESPONSE: RESPONSE? = RESPONSE(),
        @SerializedName("BILLDETAILS")
        var BILLDETAILS: BILLDETAILS? = BILLDETAILS(),
        @SerializedName("REFID")
        var REFID: String? = null
)
