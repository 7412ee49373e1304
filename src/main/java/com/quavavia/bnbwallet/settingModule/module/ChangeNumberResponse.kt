/*
 * Carries a number-change result: response code and description, reference, device, account,
 * mobile number and OTP, all nullable.
 */
package com.quavavia.bnbwallet.settingModule.module

data class ChangeNumberResponse(
    val ReferenceNumber: String?,
    val DeviceID: String?,
    val ResponseCode: String?,
    val ResponseDesc: String?,
    val AccountNumber: String?,
    val MobileNumber: String?,
    val OTP: String?
)
