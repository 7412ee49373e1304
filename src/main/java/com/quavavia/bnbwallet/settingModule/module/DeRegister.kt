/*
 * Nests the request and response shapes for de-registration under one object; unlike the
 * number-change classes, every field is a non-null String.
 */
package com.quavavia.bnbwallet.settingModule.module

object DeRegister {
    data class Request(
        val ReferenceNumber: String,
        val DeviceID: String,
        val MobileNumber: String,
        val WalletID: String,
        val AccountNumber: String,
        val mPIN: String
    )

    data class Response(
        val ReferenceNumber: String,
        val DeviceID: String,
        val ResponseCode: String,
        val ResponseDesc: String
    )
}
