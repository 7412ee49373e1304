/*
 * Holds seven non-null string fields of a request, among them amount, currency code and reference
 * number.
 */
package com.quavavia.bnbwallet.loadwallet.model

import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization write and read instances.
 */
data class Beyrul_Intial_Request_Model(
    var TXNAMT: String,
    var TransactionCurrencyCode: String,
    var DeviceID: String,
    var AccountNumber: String,
    var WalletID: String,
    var BeyulExtraChargesByBank: String,
    var ReferenceNumber: String
) : Serializable
