/*
 * Carries ten nullable string fields for a refer-and-earn request; none has a default, so callers
 * must pass every one, even as null.
 */
package com.quavavia.bnbwallet.referAndEarn.model

data class RequestReferEarn(
    val DeviceID: String?,
    val MobileNumber: String?,
    val AccountNumber: String?,
    val WalletID: String?,
    val BenificiaryAccountNumber: String?,
    val BenificiaryWalletID: String?,
    val CustomerName: String?,
    val ReferenceNumber: String?,
    val Remark: String?,
    val MailID: String?,
)
