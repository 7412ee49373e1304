/*
 * Carries the five string fields of a bank-details request for wallet loading.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class LoadWallet_Bank_Details_Request_Model (
     var DeviceID:String,
     var MobileNumber:String,
     var AccountNumber:String,
     var WalletID:String,
     var ReferenceNumber:String
 )
