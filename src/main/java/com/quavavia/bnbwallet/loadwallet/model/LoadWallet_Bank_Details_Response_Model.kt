/*
 * Holds one bank account record with customer name, mobile number, account type and number, and
 * implements java.io.Serializable.
 */
package com.quavavia.bnbwallet.loadwallet.model

import java.io.Serializable

data class LoadWallet_Bank_Details_Response_Model(
    var CUSTOMERNAME:String,
    var MOBILENUMBER:String,
    var ACCOUNTTYPE:String,
    var ACCOUNTNUMBER:String,
    var AccType: String
): Serializable
