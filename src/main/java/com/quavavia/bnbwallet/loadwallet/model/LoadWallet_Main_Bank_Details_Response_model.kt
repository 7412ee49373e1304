/*
 * Wraps a bank-details reply: a reference number, a response code and description, an
 * account-details string, and a list of account records.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class LoadWallet_Main_Bank_Details_Response_model (
        var ReferenceNumber: String,
        var ResponseCode: String,
        var ResponseDesc: String,
        var AccountDetails: String,
        var MpayAccounts: List<LoadWallet_Bank_Details_Response_Model>
)
