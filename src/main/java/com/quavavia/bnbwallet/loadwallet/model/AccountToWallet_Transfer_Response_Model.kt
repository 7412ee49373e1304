/*
 * Account-to-wallet transfer response where every field is a nullable String; only the first five
 * fields are var and reassignable.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class AccountToWallet_Transfer_Response_Model
(
    var ReferenceNumber: String?,
    var ResponseCode: String?,
    var ResponseDesc: String?,
    var AccountDetails: String?,
    var DateTime: String?,
    val TXNAMT: String?,
    val Date: String?,
    val Time: String?,
    val RecieptHeader: String?,
    val MaskAccountNumber: String?,
    val RemiiterMaskBankAccount: String?

)
