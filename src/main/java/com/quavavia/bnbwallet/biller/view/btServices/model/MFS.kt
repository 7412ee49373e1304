/*
 * Maps a Gson message with uppercase keys carrying time, operation, transaction and reference ids,
 * plus nested RESPONSE status and BILLDETAILS.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

import com.google.gson.annotations.SerializedName

/**
 * Each key repeats its property name, so renaming a property keeps the JSON key; nested objects
 * default to empty instances, not null.
 */
data class MFS(
    @SerializedName("RESPTIME")
    var RESPTIME: String? = null,
    @SerializedName("OPERATION")
    var OPERATION: String? = null,
    @SerializedName("RESPTYPE")
    var RESPTYPE: String? = null,
    @SerializedName("TXID")
    var TXID: String? = null,
    @SerializedName("RESPONSE")
    var RESPONSE: RESPONSE? = RESPONSE(),
    @SerializedName("BILLDETAILS")
    var BILLDETAILS: BILLDETAILS? = BILLDETAILS(),
    @SerializedName("REFID")
    var REFID: String? = null
)
