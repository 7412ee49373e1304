/*
 * Holds the reference number, device, account, mail and old and new mobile numbers for a number
 * change; every field may be null.
 */
package com.quavavia.bnbwallet.settingModule.module

data class ChangeNumberRequest(
    val ReferenceNumber: String?,
    val DeviceID: String?,
    val NewMobileNumber: String?,
    val AccountNumber: String?,
    val OldMobileNumber: String?,
    val MailID: String?
)
