/*
 * Request data for a prepaid broadband payment. It carries device, wallet, account and bill
 * identifiers, the amount and the mPIN, all as nullable strings.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid

data class BroadBandPayment_PrePaid_Req(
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
    val BILLNO: String?
)
