/*
 * Holds a response code and description read from the RESPCODE and RESPDESC keys.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their keys are absent.
 */
data class RESPONSE(
        @SerializedName("RESPDESC")
        var RESPDESC: String? = null,
        @SerializedName("RESPCODE")
        var RESPCODE: String? = null
)
