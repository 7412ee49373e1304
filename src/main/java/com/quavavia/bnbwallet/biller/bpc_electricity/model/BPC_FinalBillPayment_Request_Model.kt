/*
 * Fields for a final bill payment, all held as Strings; ConsumerNumber is the only one that may be
 * null.
 */
package com.quavavia.bnbwallet.biller.bpc_electricity.model

data class BPC_FinalBillPayment_Request_Model(
    var DeviceID: String,
    var MobileNumber: String,
    var AccountNumber: String,
    var WalletID: String,
    var RemiiterName: String,
    var ConsumerNumber: String?,
    var MailID: String,
    var mPIN: String,
    var TXNAMT: String,
    var ReferenceNumber: String
)
