package com.quavavia.bnbwallet.sendmoney.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to CONTACTEXIST. accountHolder is the wallet holder's name for the checked number.
 */
data class Verify_Number_Response(
    @SerializedName("ResponseCode") var responseCode: String?,
    @SerializedName("ResponseDesc") var responseDesc: String?,
    @SerializedName("AccountHolder") var accountHolder: String?
)
