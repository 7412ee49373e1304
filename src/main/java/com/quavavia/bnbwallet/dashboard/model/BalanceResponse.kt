/*
 * Balance reply with non-null String fields, where the available balance is also text.
 */
package com.quavavia.bnbwallet.dashboard.model

data class BalanceResponse(

    val ReferenceNumber: String,
    val DeviceID: String,
    val ResponseCode: String,
    val AvlBalance: String,
    val ResponseDesc: String
)
