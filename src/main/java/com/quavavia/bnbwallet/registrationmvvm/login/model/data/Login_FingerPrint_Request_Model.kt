/*
 * Bundles device, token, device type, mobile and reference values for fingerprint login; all but
 * ReferenceNumber are var and can be reassigned.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.data

data class Login_FingerPrint_Request_Model (var DeviceID: String,
                                            var TokenID:String,
                                            var DeviceType:String,
                                            var MobileNumber:String,
                                            val ReferenceNumber:String
)
