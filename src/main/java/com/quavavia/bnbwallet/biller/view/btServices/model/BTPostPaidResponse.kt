/*
 * Gson response with code and description strings; outstanding details default to an empty
 * BTOUTSTANDINGDETAILS rather than null.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

import com.google.gson.annotations.SerializedName

data class BTPostPaidResponse(

    @SerializedName("ResponseCode") var ResponseCode: String? = null,

    @SerializedName("ResponseDesc") var ResponseDesc: String? = null,

    @SerializedName("BTOUTSTANDINGDETAILS") var BTOUTSTANDINGDETAILS: BTOUTSTANDINGDETAILS? = BTOUTSTANDINGDETAILS()
)
