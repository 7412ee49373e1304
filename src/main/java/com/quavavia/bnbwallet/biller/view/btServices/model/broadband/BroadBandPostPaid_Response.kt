/*
 * Holds the broadband postpaid reply: a response code, a description and an outstanding-details
 * block, each read from the JSON key named in its annotation.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadband

import com.quavavia.bnbwallet.biller.view.btServices.model.BTOUTSTANDINGDETAILS
import com.google.gson.annotations.SerializedName

data class BroadBandPostPaid_Response (
    @field:SerializedName("ResponseCode")
    var ResponseCode: String? = null,

    @field:SerializedName("ResponseDesc")
    var ResponseDesc: String? = null,

    @field:SerializedName("BTOUTSTANDINGDETAILS")
    var BTOUTSTANDINGDETAILS: BTOUTSTANDINGDETAILS? = BTOUTSTANDINGDETAILS(),
)
