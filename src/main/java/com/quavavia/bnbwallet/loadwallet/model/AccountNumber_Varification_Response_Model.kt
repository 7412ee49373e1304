/*
 * Read-only account verification response; all six fields, including OTP and AccountHolder, are
 * non-null Strings.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class AccountNumber_Varification_Response_Model(
    val ReferenceNumber: String,
    val DeviceID: String,
    val ResponseCode: String,
    val ResponseDesc: String,
    val OTP: String,
    val AccountHolder: String
)
