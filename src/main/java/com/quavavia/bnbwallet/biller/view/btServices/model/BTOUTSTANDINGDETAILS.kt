/*
 * Gson wrapper around an MFS value that defaults to a new instance.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

import com.google.gson.annotations.SerializedName

data class BTOUTSTANDINGDETAILS(

    @SerializedName("MFS") var MFS: MFS? = MFS(),

    )
