/*
 * Gson-mapped response header wrapping an MFS object, which defaults to a new MFS().
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid

import com.google.gson.annotations.SerializedName

data class BTPREPAIDRESPHEADER(
    @SerializedName("MFS")
    var MFS: MFS? = MFS()
)
