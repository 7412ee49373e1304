package com.quavavia.bnbwallet.biller.view.btServices.model.broadband

import com.quavavia.bnbwallet.biller.view.btServices.model.BTOUTSTANDINGDETAILS
import z3.b_2

/**
 * BTOUTSTANDINGDETAILS defaults to an empty instance rather than null, so a constructed response
 * without it is non-null.
 */
data class BroadBandPostPaid_Response (
    @field:b_2("ResponseCode")
    var ResponseCode: String? = null,

    @field:b_2("ResponseDesc")
    var ResponseDesc: String? = null,

    @field:b_2("BTOUTSTANDINGDETAILS")
    var BTOUTSTANDINGDETAILS: BTOUTSTANDINGDETAILS? = BTOUTSTANDINGDETAILS(),
)
