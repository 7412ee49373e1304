/*
 * Holds postpaid payment response fields, each nullable with a default, so any subset can be left
 * unset.
 */
package com.quavavia.bnbwallet.biller.tashi.model

/**
 * The amount appears twice: Txnamt is a Double defaulting to 0.0, and TXNAMT is a String
 * defaulting to null.
 */
data class Tashi_Paymnet_postpaid_response_Model (

    var DeviceID : String? = null,
    var Txnamt : Double? = 0.0,
    var MobileNumber : String? = null,
    var ResponseCode : String? = null,
    var ResponseDesc : String? = null,
    var AccountNumber : String? = null,
    var Date : String? = "",
    var Time : String? = "",
    var RecieptHeader : String? = "",
    var TXNAMT : String? = null,
    var ReferenceNumber : String? = ""
)
