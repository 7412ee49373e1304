/*
 * One bill row with string dates and amounts plus a nullable checked flag.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

data class BILLDETAILS_INNER(

    var BILLDATE : String?,

    var BILLNO : String?,

    var DUEDATE : String?,

    var BILLAMOUNT : String?,

    var BILLOUTSTANDING : String?,

    var IsItemChecked : Boolean?

    )
