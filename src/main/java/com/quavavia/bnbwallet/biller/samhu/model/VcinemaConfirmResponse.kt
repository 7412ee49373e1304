/*
 * Carries a confirmation reply's identifiers, response code and text, date, time, receipt header
 * and reference.
 */
package com.quavavia.bnbwallet.biller.samhu.model

data class VcinemaConfirmResponse(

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
    var ReferenceNumber: String? = "",
)
