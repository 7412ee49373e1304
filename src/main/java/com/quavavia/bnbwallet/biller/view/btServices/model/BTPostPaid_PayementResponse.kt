/*
 * Holds the fields of a postpaid bill payment response; all are mutable and defaulted, so an empty
 * instance can be built.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

/**
 * The amount appears twice, as Txnamt, a Double defaulting to 0.0, and TXNAMT, a String defaulting
 * to null.
 */
data class BTPostPaid_PayementResponse(
    var DeviceID: String? = null,
    var Txnamt: Double? = 0.0,
    var MobileNumber: String? = null,
    var ResponseCode: String? = null,
    var ResponseDesc: String? = null,
    var AccountNumber: String? = null,
    var Date: String? = "",
    var Time: String? = "",
    var RecieptHeader: String? = "",
    var TXNAMT: String? = null,
    var ReferenceNumber: String? = ""
)
