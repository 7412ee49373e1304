/*
 * Gson model pairing a bill summary, which defaults to an empty BILLSUMMARY, with package details
 * text.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

import com.google.gson.annotations.SerializedName

data class BILLDETAILS(

    @SerializedName("BILLSUMMARY")
    var BILLSUMMARY: BILLSUMMARY?= BILLSUMMARY(),

    @SerializedName("PACKAGEDETAILS") var PACKAGEDETAILS : String? = null,

    )
