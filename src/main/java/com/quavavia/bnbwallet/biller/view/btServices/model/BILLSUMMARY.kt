/*
 * Gson model for a bill summary holding outstanding total, due date, session and provision
 * strings, plus BILLDETAILS_INNER rows starting as an empty list.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

import com.google.gson.annotations.SerializedName

data class BILLSUMMARY(

    @SerializedName("OUTSTANDING") var OUTSTANDING : String?= null,

    @SerializedName("DUEDATE") var DUEDATE : String? = null,

    @SerializedName("SESSIONSERVICEID") var SESSIONSERVICEID : String? = null,

    @SerializedName("PROVISIONDET") var PROVISIONDET : String? = null,

    @SerializedName("BILLDETAILS") var BILLDETAILS: ArrayList<BILLDETAILS_INNER> = arrayListOf()
)
