/*
 * Carries the fields of an account-to-wallet transfer request as twelve mutable strings, including
 * the amount and mPIN.
 */
package com.quavavia.bnbwallet.loadwallet.model

/**
 * Every property is nullable, so callers may leave any field unset.
 */
data class AccountToWallet_Trasfer_Request_Model (
    var DeviceID: String?,
    var WalletID: String?,
    var AccountNumber: String?,
    var MailID: String?,
    var MobileNumber: String?,
    var RemiiterName: String?,
    var BenificiaryName: String?,
    var BenificiaryAccount: String?,
    var RemiiterBankAccount: String?,
    var ReferenceNumber: String?,
    var TXNAMT: String?,
    var mPIN: String?
    )
