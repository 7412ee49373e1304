/*
 * Mutable record of three nullable strings, each a required constructor argument.
 */
package com.quavavia.bnbwallet.sendmoney.model

data class Verify_Number_Request(
    var DeviceID: String?,
    var BenificiaryMobileNumber: String?,
    var ReferenceNumber: String?,
)
