/*
 * Holds a refer-and-earn reply as four nullable strings needing null checks.
 */
package com.quavavia.bnbwallet.referAndEarn.model

data class ResponseReferEarn(
    val ReferenceNumber: String?,
    val DeviceID: String?,
    val ResponseCode: String?,
    val ResponseDesc: String?
)
