/*
 * Groups identifiers for a status query; every field must be passed to the constructor, though
 * each may be null.
 */
package com.quavavia.bnbwallet.biller.samhu.model

data class VcinemaStatusRequest (
    var DeviceID : String?,
    var WalletID : String?,
    var AccountNumber : String?,
    var MobileNumber : String?,
    var ReferenceNumber : String?,
    var SamuhaUserID : String?,
    var SubScribMobileNumber : String?,
    var SamuhaCinemaVideoID : String?
)
