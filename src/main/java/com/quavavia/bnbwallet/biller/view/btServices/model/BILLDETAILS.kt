package com.quavavia.bnbwallet.biller.view.btServices.model

import z3.b_2

/**
 * BILLSUMMARY defaults to an empty instance, so a no-argument BILLDETAILS has a non-null summary.
 */
data class BILLDETAILS(

    @b_2("BILLSUMMARY")
    var BILLSUMMARY: BILLSUMMARY?= BILLSUMMARY(),

    @b_2("PACKAGEDETAILS") var PACKAGEDETAILS : String? = null,

    )
