/*
 * A second number-change request shape that adds wallet ID and mPIN to the account, device, mail
 * and mobile fields; all nullable.
 */
package com.quavavia.bnbwallet.settingModule.module

data class ChgNumberRequest(
    val DeviceID: String?,
    val WalletID: String?,
    val AccountNumber: String?,
    val MobileNumber: String?,
    val OldMobileNumber: String?,
    val MailID: String?,
    val ReferenceNumber: String?,
    val mPIN: String?
)
