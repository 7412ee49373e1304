package com.quavavia.bnbwallet.biller.tashi.model

/**
 * Every field is a non-null String with no default, so all eleven, amount included, must be given
 * when built.
 */
data class Tashi_Payment_LeasedLine_Request_Model(
    var DeviceID: String,
    var MobileNumber: String,
    var AccountNumber: String,
    var WalletID: String,
    var TXNAMT: String,            // Transaction amount
    var mPIN: String,
    var RemiiterName: String,     // Sender name
    var LeaseLineNumber: String,   // Lease line number
    var MailID: String,            // Mail ID
    var Account_Id: String,         // Account ID
    var ReferenceNumber: String
)
