/*
 * Holds the reply that starts a payment. Every field, including the amount, the rate and the
 * timers, is a non-null String.
 */
package com.quavavia.bnbwallet.loadwallet.model

import java.io.Serializable

/**
 * Serializable allows instances to be written with Java object serialization.
 */
data class Beyrul_Intial_Respone_Model(
        val ReferenceNumber: String,
        val ResponseCode: String,
        val ResponseDesc: String,
        val MetaData: String,
        val BeyulPaymentRequestURL: String,
        val BeyulStatusCheckTimer: String,
        val BeyulMaxWebBrowzerTime: String,
        val Amount: String,
        val CurrencyRate: String
) : Serializable
