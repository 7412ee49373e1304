package com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine

import com.quavavia.bnbwallet.biller.view.btServices.model.BTOUTSTANDINGDETAILS
import z3.b_2

/**
 * Outstanding details default to an empty instance rather than null, though the nullable type
 * still allows null.
 */
data class LeasedLine_Response(

    @b_2("ResponseCode")
    var ResponseCode: String? = null,
    @b_2("ResponseDesc")
    var ResponseDesc: String? = null,
    @b_2("BTOUTSTANDINGDETAILS")
    var BTOUTSTANDINGDETAILS : com.quavavia.bnbwallet.biller.view.btServices.model.BTOUTSTANDINGDETAILS? =BTOUTSTANDINGDETAILS()

    )
