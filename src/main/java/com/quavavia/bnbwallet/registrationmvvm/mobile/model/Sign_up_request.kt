/*
 * Groups four non-null strings (device, reference, mobile number and mail ID) as one sign-up
 * request.
 */
package com.quavavia.bnbwallet.registrationmvvm.mobile.model

data class Sign_up_request(
        val DeviceID:String,
        val  ReferenceNumber:String,
        val MobileNumber:String,
        val  MailID:String
)
