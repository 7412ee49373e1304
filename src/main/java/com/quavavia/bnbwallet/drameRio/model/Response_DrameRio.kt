/*
 * Immutable reply value pairing identifiers with response code, description and QR value; all
 * nullable.
 */
package com.quavavia.bnbwallet.drameRio.model

data class Response_DrameRio(
    val ReferenceNumber: String?,
    val DeviceID: String?,
    val ResponseCode: String?,
    val ResponseDesc: String?,
    val AccountNumber: String?,
    val MobileNumber: String?,
    val QRValue: String?
)
