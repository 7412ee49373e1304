/*
 * Bundles seven non-null String values, one more than the leased-line request, into a plain
 * record.
 */
package com.quavavia.bnbwallet.biller.tashi.model

data class Tashi_Outstanding_postpaid_Request_Model(
    var DeviceID:String,
    var MobileNumber:String,
    var AccountNumber:String,
    var WalletID:String,
    var RemiiterName:String,
    var RechargeMobileNumber:String,
    var ReferenceNumber:String
    )
