/*
 * Request data for account verification; every field is a mutable String, and only
 * TransactionAmount is nullable.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class AccountNumber_Varification_Request_Model(
var DeviceID: String,
var MobileNumber: String,
var AccountNumber: String,
var WalletID: String,
var ReferenceNumber: String,

var MailID: String,
var RemiiterBankAccount: String,
var SMSType: String,
var TransactionAmount: String?
)
