/*
 * Gson-mapped reply for a fixed-line outstanding-details call, holding a result code, a
 * description and a nested BTOUTSTANDINGDETAILS object.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine

import com.google.gson.annotations.SerializedName
import com.quavavia.bnbwallet.biller.view.btServices.model.BTOUTSTANDINGDETAILS

/**
 * Every parameter has a default, so a no-argument constructor exists, and a missing details key
 * yields an empty object rather than null.
 */
data class FixedLine_Response(
    @SerializedName("ResponseCode")
    var ResponseCode: String? = null,
    @SerializedName("ResponseDesc")
    var ResponseDesc: String? = null,
    @SerializedName("BTOUTSTANDINGDETAILS")
    var BTOUTSTANDINGDETAILS: BTOUTSTANDINGDETAILS? = BTOUTSTANDINGDETAILS()
)
