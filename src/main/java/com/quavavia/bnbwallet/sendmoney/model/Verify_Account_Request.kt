/*
 * Mutable record of nullable strings with no defaults, so callers must pass all seven constructor
 * arguments.
 */
package com.quavavia.bnbwallet.sendmoney.model

data class Verify_Account_Request(
    var ReferenceNumber: String?,
    var DeviceID: String?,
    var WalletID: String?,
    var AccountNumber: String?,
    var MobileNumber: String?,
    var BenificiaryBankAccount: String?,
    var MailID: String?
)
