/*
 * Carries a device ID and a reference number, both non-null and read-only.
 */
package com.quavavia.bnbwallet.welcome.model

data class GetKeys_Request(
    val DeviceID: String,
    val ReferenceNumber: String
)
