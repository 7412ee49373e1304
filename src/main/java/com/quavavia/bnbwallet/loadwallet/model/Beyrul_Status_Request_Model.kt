/*
 * Mutable request body that names the device, account, wallet and reference for a status check.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class Beyrul_Status_Request_Model(
    var DeviceID: String,
    var AccountNumber: String,
    var ReferenceNumber: String,
    var WalletID: String
)
