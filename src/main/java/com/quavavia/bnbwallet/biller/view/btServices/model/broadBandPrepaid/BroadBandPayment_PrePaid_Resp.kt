/*
 * Holds the result of a prepaid broadband payment: the response code and description, account
 * details and receipt fields.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid

data class BroadBandPayment_PrePaid_Resp(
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
