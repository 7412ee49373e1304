package com.quavavia.bnbwallet.sendmoney.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to WALLETTO_BNB_ACCOUNT, with the values shown on the receipt.
 */
data class AccountTransferResponse(
    @SerializedName("ResponseCode") var responseCode: String?,
    @SerializedName("ResponseDesc") var responseDesc: String?,
    @SerializedName("TXNAMT") var txnamt: String?,
    @SerializedName("Date") var date: String?,
    @SerializedName("Time") var time: String?,
    @SerializedName("ReferenceNumber") var referenceNumber: String?,
    @SerializedName("RecieptHeader") var recieptHeader: String?,
    @SerializedName("BenificiaryName") var benificiaryName: String?,
    @SerializedName("MaskBenificiaryBankAccount") var maskBenificiaryBankAccount: String?,
    @SerializedName("Remark") var remark: String?
)
