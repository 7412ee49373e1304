/*
 * Holds the registration reply: reference, device, customer, account, mobile and wallet values, a
 * response code and description, and an mPIN string.
 */
package com.quavavia.bnbwallet.registrationmvvm.create_password.model

data class Registration_response  (

    val ReferenceNumber  : String,
    val DeviceID         : String,
    val CustomerName     : String,
    val ResponseCode     : String,
    val ResponseDesc     : String,
    val AccountNumber    : String,
    val MobileNumber     : String,
    val WalletID         : String,
    val mPIN             : String
    )
