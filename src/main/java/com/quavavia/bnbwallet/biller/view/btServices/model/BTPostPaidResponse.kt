package com.quavavia.bnbwallet.biller.view.btServices.model

import z3.b_2

/**
 * The code and description default to null, while BTOUTSTANDINGDETAILS defaults to an empty
 * non-null instance.
 */
data class BTPostPaidResponse(

    @b_2("ResponseCode") var ResponseCode: String? = null,

    @b_2("ResponseDesc") var ResponseDesc: String? = null,

    @b_2("BTOUTSTANDINGDETAILS") var BTOUTSTANDINGDETAILS: BTOUTSTANDINGDETAILS? = BTOUTSTANDINGDETAILS()
)
