package com.quavavia.bnbwallet.sendmoney.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Reply to FT_HISTORY: the recent recipients for the requested transfer type.
 */
data class FTHistoryResponse(
    @SerializedName("ResponseCode") var responseCode: String?,
    @SerializedName("ResponseDesc") var responseDesc: String?,
    @SerializedName("RecentTransactions") var recentTransactions: ArrayList<RecentTransactions>
)
