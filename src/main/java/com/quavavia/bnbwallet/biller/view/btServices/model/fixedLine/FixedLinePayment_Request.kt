/*
 * Carries a payment request as twelve nullable strings with no defaults, so every field, even a
 * null one, must be passed at construction.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine

data class FixedLinePayment_Request(
    val DeviceID: String?,
    val ReferenceNumber: String?,
    val MobileNumber: String?,
    val AccountNumber: String?,
    val WalletID: String?,
    val TXNAMT: String?,
    val mPIN: String?,
    val RemiiterName: String?,
    val LandLineNumber: String?,
    val MailID: String?,
    val USID: String?,
    val BILLNO: String?
)
