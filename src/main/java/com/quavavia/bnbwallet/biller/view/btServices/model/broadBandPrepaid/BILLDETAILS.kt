/*
 * Gson-mapped bill section: a summary string plus a package list that starts empty rather than
 * null.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid

import com.google.gson.annotations.SerializedName

data class BILLDETAILS(
    @SerializedName("BILLSUMMARY")
    var BILLSUMMARY: String? = null,
    @SerializedName("PACKAGEDETAILS")
    var PACKAGEDETAILS: ArrayList<PACKAGEDETAILS> = ArrayList()
)
