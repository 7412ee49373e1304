/*
 * Pairs the mobile, account, reference and device identifiers with ResponseCode and ResponseDesc
 * strings, all of them required and non-null.
 */
package com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data

data class CreateNew_Password_response(
    val ReferenceNumber:String,
    val DeviceID:String,
    val MobileNumber:String,
    val AccountNumber:String,
    val ResponseCode:String,
    val ResponseDesc:String

){

}
