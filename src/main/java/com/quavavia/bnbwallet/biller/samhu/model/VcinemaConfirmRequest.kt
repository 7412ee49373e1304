/*
 * Carries a cinema-video confirmation request with device, wallet, contact, amount, user, video
 * and mPIN; every field is a nullable String.
 */
package com.quavavia.bnbwallet.biller.samhu.model

data class VcinemaConfirmRequest(
    var DeviceID: String?,
    var WalletID: String?,
    var AccountNumber: String?,
    var MobileNumber: String?,
    var MailID: String?,
    var ReferenceNumber: String?,
    var TXNAMT: String?,
    var SamuhaUserID: String?,
    var SamuhaCinemaVideoID: String?,
    var mPIN: String?,
    var SubScribMobileNumber: String?
)
