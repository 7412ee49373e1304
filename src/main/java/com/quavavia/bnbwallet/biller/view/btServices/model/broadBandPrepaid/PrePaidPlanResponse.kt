/*
 * Wraps a response code and description together with a BTPREPAIDRESPHEADER block.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid

import com.google.gson.annotations.SerializedName

/**
 * Defaults give a no-argument constructor, so a missing header key leaves an empty
 * BTPREPAIDRESPHEADER, not null.
 */
data class PrePaidPlanResponse(
        @SerializedName("ResponseCode")
        var ResponseCode: String? = null,
        @SerializedName("ResponseDesc")
        var ResponseDesc: String? = null,
        @SerializedName("BTPREPAIDRESPHEADER")
        var BTPREPAIDRESPHEADER: BTPREPAIDRESPHEADER? = BTPREPAIDRESPHEADER()
)
