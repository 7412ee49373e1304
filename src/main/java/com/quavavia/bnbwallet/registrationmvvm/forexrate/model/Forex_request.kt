/*
 * Holds a reference number and device ID as two non-null strings, compared by value as a data
 * class.
 */
package com.quavavia.bnbwallet.registrationmvvm.forexrate.model

data class Forex_request(
    val ReferenceNumber:String,
    val DeviceID:String
){

}
