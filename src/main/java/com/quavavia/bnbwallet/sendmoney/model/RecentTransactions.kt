package com.quavavia.bnbwallet.sendmoney.model

import com.google.gson.annotations.SerializedName

/**
 * One recent transfer recipient from FT_HISTORY. Wallet recipients carry BenificiaryMobile and
 * bank-account recipients carry BAccount.
 */
data class RecentTransactions(
    @SerializedName("BName") var BName: String?,
    @SerializedName("BAccount") var BAccount: String?,
    @SerializedName("BenificiaryMobile") var BenificiaryMobile: String?,
    @SerializedName("PROFILEIMAGE") var PROFILEIMAGE: String?
)
