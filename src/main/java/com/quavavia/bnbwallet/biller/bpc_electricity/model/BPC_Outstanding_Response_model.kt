/*
 * Holds the string fields of an outstanding-bill lookup response, each one mutable.
 */
package com.quavavia.bnbwallet.biller.bpc_electricity.model

data class BPC_Outstanding_Response_model(
    var ResponseCode: String,
    var ResponseDesc: String,
    var ConsumerName: String,
    var OutstandingAmount: String,
    var TXNAMT: String,
    var MerchantName: String
)
