/*
 * Bundles the values sent to delete an account, including the mPIN. Every field is a read-only,
 * nullable String.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class DeleteAccountRequest(
    val DeviceID: String?,
    val CustomerName: String?,
    val AccountNumber: String?,
    val WalletID: String?,
    val ReferenceNumber: String?,
    val MobileNumber: String?,
    val DeleteAccountNumber: String?,
    val AccountType: String?,
    val mPIN: String?
)
