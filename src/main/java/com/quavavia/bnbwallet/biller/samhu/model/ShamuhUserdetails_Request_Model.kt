/*
 * Carries device, wallet, account, identity and contact fields for a user-details request, all
 * non-null strings.
 */
package com.quavavia.bnbwallet.biller.samhu.model

data class ShamuhUserdetails_Request_Model(
    var DeviceID: String,
    var MobileNumber: String,
    var AccountNumber: String,
    var WalletID: String,
    var RemiiterName: String,
    var NationalID: String,
    var MailID: String,
    var SubScribMobileNumber: String,
    var ReferenceNumber: String,
)
