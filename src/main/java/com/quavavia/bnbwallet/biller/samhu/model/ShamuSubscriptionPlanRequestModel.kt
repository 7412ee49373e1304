/*
 * Request payload made of a device ID, a reference number and an optional mobile number.
 */
package com.quavavia.bnbwallet.biller.samhu.model

import java.io.Serializable

data class ShamuSubscriptionPlanRequestModel(
        var DeviceID : String,
        var MobileNumber : String?,
        var ReferenceNumber : String) : Serializable
