/*
 * Outstanding query fields: the payment request minus mPIN and TXNAMT, and ConsumerNumber may be
 * null.
 */
package com.quavavia.bnbwallet.biller.bpc_electricity.model

data class BPC_Outstanding_Request_Model (
    var DeviceID: String,
    var MobileNumber: String,
    var AccountNumber: String,
    var WalletID: String,
    var RemiiterName: String,
    var ConsumerNumber: String?,
    var MailID: String,
    var ReferenceNumber: String
)
