/*
 * Holds the status code and description nested in MFS.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

import com.google.gson.annotations.SerializedName

/**
 * Null defaults give MFS its empty default instance.
 */
data class RESPONSE(
    @SerializedName("RESPDESC")
    var RESPDESC: String? = null,
    @SerializedName("RESPCODE")
    var RESPCODE: String? = null
)
