/*
 * Holds the leased-line payment reply, with result code, receipt fields and the transaction
 * amount.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine

data class LeasedLinePayment_Response(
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
