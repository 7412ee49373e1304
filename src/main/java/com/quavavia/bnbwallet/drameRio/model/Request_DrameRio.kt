/*
 * Immutable value holding request identifiers and customer name, each a nullable string.
 */
package com.quavavia.bnbwallet.drameRio.model

data class Request_DrameRio(
    val ReferenceNumber: String?,
    val DeviceID: String?,
    val MobileNumber: String?,
    val WalletID: String?,
    val AccountNumber: String?,
    val CustomerName : String?
)
