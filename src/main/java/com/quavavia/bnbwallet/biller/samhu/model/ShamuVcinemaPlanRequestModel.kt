/*
 * Its fields match ShamuSubscriptionPlanRequestModel exactly, and MobileNumber is the only one
 * that may be null.
 */
package com.quavavia.bnbwallet.biller.samhu.model

import java.io.Serializable

data class ShamuVcinemaPlanRequestModel(
        var DeviceID : String,
        var MobileNumber : String?,
        var ReferenceNumber : String) : Serializable
