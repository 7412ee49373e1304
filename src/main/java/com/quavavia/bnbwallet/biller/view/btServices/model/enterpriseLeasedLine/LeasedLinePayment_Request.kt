/*
 * Carries the leased-line payment request fields as nullable, read-only strings, including the
 * amount and mPIN, with no values filled in or checked here.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine

data class LeasedLinePayment_Request(

val DeviceID: String?,
val ReferenceNumber: String?,
val MobileNumber: String?,
val AccountNumber: String?,
val WalletID: String?,
val TXNAMT: String?,
val mPIN: String?,
val RemiiterName: String?,
val LeaseLineNumber: String?,
val MailID: String?,
val USID: String?,
val BILLNO: String?,
)
