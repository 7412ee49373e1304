/*
 * Carries a six-field request as nullable strings with no defaults, so each must be passed when it
 * is built.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine

data class FixedLine_Request(
    val AccountNumber: String?,
    val DeviceID: String?,
    val MobileNumber: String?,
    val ReferenceNumber: String?,
    val WalletID: String?,
    val LandLineNumber: String?
)
