/*
 * Holds the reply to a request-money call, with its response code and description among plain
 * String fields.
 */
package com.quavavia.bnbwallet.requestmoney.model

/**
 * The first nine fields must be supplied; the last six are nullable and default to an empty
 * string, so they may be left out.
 */
data class RequestMoney_Response_Model(
    var ReferenceNumber: String,
    var DeviceID: String,
    var ResponseCode: String,
    var ResponseDesc: String,
    var AccountNumber: String,
    var MobileNumber: String,
    var LoanAmount: String,
    var Months: String,
    var Amount: String,

    var RecieptHeader: String? ="",
    var Remark: String?="",
    var Date: String?="",
    var Time: String?="",
    var BenificiaryName: String? ="",
    var BenificiaryMobileNumber: String? =""

)
