/*
 * Carries five non-null string identifiers for one passbook request; every field stays
 * reassignable.
 */
package com.quavavia.bnbwallet.passbook.model

data class Passbook_Request_Model(
    var DeviceID:String,
    var MobileNumber:String,
    var WalletID:String,
    var AccountNumber:String,
    var ReferenceNumber:String
)
