/*
 * Groups six non-null String values into one record with no logic of its own.
 */
package com.quavavia.bnbwallet.biller.tashi.model

/**
 * Fields are vars, so changing one after construction also changes equality and hashCode.
 */
data class Tashi_Outstanding_LeasedLine_Request_Model(
                                var DeviceID:String,
                                var MobileNumber:String,
                                var AccountNumber:String,
                                var WalletID:String,
                                var LeaseLineNumber:String,
                                var ReferenceNumber:String
                                )
