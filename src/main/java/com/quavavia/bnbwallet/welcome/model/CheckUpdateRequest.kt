/*
 * Carries a device ID and a reference number, both non-null and mutable.
 */
package com.quavavia.bnbwallet.welcome.model

data class CheckUpdateRequest (
    var DeviceID : String ,
    var ReferenceNumber : String
)
