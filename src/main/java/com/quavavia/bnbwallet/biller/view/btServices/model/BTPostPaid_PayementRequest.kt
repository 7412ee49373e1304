/*
 * Holds the fields of a postpaid bill payment request, each a nullable String, including the
 * amount TXNAMT and mPIN.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

/**
 * No defaults exist, so every field must be passed, though null is accepted.
 */
data class BTPostPaid_PayementRequest(
    val DeviceID: String?,
    val ReferenceNumber: String?,
    val MobileNumber: String?,
    val AccountNumber: String?,
    val WalletID: String?,
    val TXNAMT: String?,
    val mPIN: String?,
    val RemiiterName: String?,
    val RechargeMobileNumber: String?,
    val MailID: String?,
    val USID: String?,
    val BILLNO: String?,
)
