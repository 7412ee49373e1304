/*
 * Groups six non-null strings, identifiers plus NewPassword, and the data-class toString prints
 * every one of them, NewPassword included.
 */
package com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data

data class CreateNew_Password_Request(
    val ReferenceNumber:String,
    val DeviceID:String,
    val MobileNumber:String,
    val AccountNumber:String,
    val NewPassword:String,
    val WalletID:String
){

}
