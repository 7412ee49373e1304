package com.quavavia.bnbwallet.biller.tashi.model

/**
 * All fields are nullable with defaults, so it can be built with no arguments; the amount appears
 * twice, as Txnamt (Double, default 0.0) and TXNAMT (String, default null).
 */
data class Tashi_Payment_LeasedLine_response_Model(
    // Transaction response

    var DeviceID: String? = null,
    var Txnamt: Double? = 0.0,        // Transaction amount
    var MobileNumber: String? = null, // Mobile number
    var ResponseCode: String? = null, // Response code
    var ResponseDesc: String? = null, // Response description
    var AccountNumber: String? = null, // Account number
    var Date: String? = "",           // Transaction date
    var Time: String? = "",           // Transaction time
    var RecieptHeader: String? = "",  // Receipt header
    var TXNAMT: String? = null,         // Transaction amount
    var ReferenceNumber: String? = ""  // Reference number

)
