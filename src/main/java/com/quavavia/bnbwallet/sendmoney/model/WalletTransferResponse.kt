package com.quavavia.bnbwallet.sendmoney.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to WALLET_TO_WALLET_TRANSFER, with the values shown on the receipt. TXNAMT keeps its
 * upper-case name because callers read it as such.
 */
data class WalletTransferResponse(
    @SerializedName("ResponseCode") var responseCode: String?,
    @SerializedName("ResponseDesc") var responseDesc: String?,
    @SerializedName("TXNAMT") var TXNAMT: String?,
    @SerializedName("Date") var date: String?,
    @SerializedName("Time") var time: String?,
    @SerializedName("ReferenceNumber") var referenceNumber: String?,
    @SerializedName("RecieptHeader") var recieptHeader: String?,
    @SerializedName("BenificiaryName") var benificiaryName: String?,
    @SerializedName("BenificiaryMobileNumber") var benificiaryMobileNumber: String?,
    @SerializedName("Remark") var remark: String?
)
