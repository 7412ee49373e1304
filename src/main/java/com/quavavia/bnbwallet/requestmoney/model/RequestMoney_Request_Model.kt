/*
 * Holds the data of a request-money call, with every value carried as a String.
 */
package com.quavavia.bnbwallet.requestmoney.model

/**
 * All fields are non-null and have no defaults, so each one must be supplied when an instance is
 * built.
 */
data class RequestMoney_Request_Model(
    var DeviceID: String,
    var WalletID: String,
    var AccountNumber: String,
    var MailID: String,
    var MobileNumber: String,
    var IsSplitMoney: String,
    var SplitBill: String,

    var RemiiterName: String,
    var Amount: String,

    var BenificiaryMobileNumber: String,
    var DeviceType: String,
    var TokenID: String,
    var ReferenceNumber: String,
    var Remark: String

)
