/*
 * Mutable holder for a money request; the ID, contact and RemiiterName fields plus IsPayment are
 * non-null, and the rest are nullable.
 */
package com.quavavia.bnbwallet.notification.model

data class Notification_Accept_Money_Request_Model (
    var DeviceID: String,
    var WalletID: String,
    var AccountNumber: String,
    var MailID: String,
    var MobileNumber: String,
    var RemiiterName: String,
    var BenificiaryName: String?,
    var BenificiaryAccount: String?,
    var BenificiaryMobileNumber: String?,
    var IsPayment: String,
    var ReferenceNumber: String?,
    var TXNAMT: String?,
    var mPIN: String?,
    var Remark: String?
)
