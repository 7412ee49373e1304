/*
 * Carries the fields of a postpaid payment request, all as strings, amount and mPIN included.
 */
package com.quavavia.bnbwallet.biller.tashi.model

/**
 * Every field is required and non-null; none has a default.
 */
data class Tashi_Payment_postpaid_Request_Model (
    var DeviceID : String,
    var MobileNumber : String,
    var AccountNumber : String,
    var WalletID : String,
    var RemiiterName : String,
    var TXNAMT : String,
    var mPIN : String,
    var MailID : String,
    var RechargeMobileNumber : String,
    var ReferenceNumber : String
)
