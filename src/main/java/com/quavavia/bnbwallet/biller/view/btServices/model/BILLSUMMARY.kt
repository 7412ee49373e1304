package com.quavavia.bnbwallet.biller.view.btServices.model

import z3.b_2

/**
 * Every field has a default, so BILLSUMMARY() is valid. BILLDETAILS starts as an empty non-null
 * list, and amounts and dates stay unparsed strings.
 */
data class BILLSUMMARY(

    @b_2("OUTSTANDING") var OUTSTANDING : String?= null,

    @b_2("DUEDATE") var DUEDATE : String? = null,

    @b_2("SESSIONSERVICEID") var SESSIONSERVICEID : String? = null,

    @b_2("PROVISIONDET") var PROVISIONDET : String? = null,

    @b_2("BILLDETAILS") var BILLDETAILS: ArrayList<BILLDETAILS_INNER> = arrayListOf()
)
