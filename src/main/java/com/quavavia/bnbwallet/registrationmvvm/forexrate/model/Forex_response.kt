/*
 * Carries a response code and description with a mutable ArrayList of FxRate rows, alongside the
 * reference number and device ID.
 */
package com.quavavia.bnbwallet.registrationmvvm.forexrate.model

data class Forex_response(
    val ReferenceNumber:String,
    val DeviceID:String,
    val ResponseCode:String,
    val ResponseDesc:String,
    val FxRate:ArrayList<FxRate>
)
