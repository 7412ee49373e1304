/*
 * Holds a service reply: SerializedName keys map ResponseCode, ResponseDesc and the nested
 * BTOUTSTANDINGDETAILS onto its properties.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine

import com.quavavia.bnbwallet.biller.view.btServices.model.BTOUTSTANDINGDETAILS
import com.google.gson.annotations.SerializedName

/**
 * Built with no arguments, the details property starts as a new empty BTOUTSTANDINGDETAILS rather
 * than null.
 */
data class LeasedLine_Response(

    @SerializedName("ResponseCode")
    var ResponseCode: String? = null,
    @SerializedName("ResponseDesc")
    var ResponseDesc: String? = null,
    @SerializedName("BTOUTSTANDINGDETAILS")
    var BTOUTSTANDINGDETAILS : com.quavavia.bnbwallet.biller.view.btServices.model.BTOUTSTANDINGDETAILS? =BTOUTSTANDINGDETAILS()

    )
