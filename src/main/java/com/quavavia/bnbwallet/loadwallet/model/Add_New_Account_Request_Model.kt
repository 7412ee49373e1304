/*
 * Groups the details sent to add a new account as nine mutable strings.
 */
package com.quavavia.bnbwallet.loadwallet.model

/**
 * No property accepts null.
 */
data class Add_New_Account_Request_Model(
    var DeviceID: String,
    var CustomerName: String,
    var AccountNumber: String,
    var WalletID: String,
    var ReferenceNumber: String,
    var MobileNumber: String,
    var NewAccountNumber: String,
    var AccountType: String,
    var mPIN: String
)
