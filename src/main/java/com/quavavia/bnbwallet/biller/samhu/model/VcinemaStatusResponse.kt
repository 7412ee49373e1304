/*
 * Holds a status reply's response code and description, both null until set.
 */
package com.quavavia.bnbwallet.biller.samhu.model

data class VcinemaStatusResponse(

    var ResponseCode: String? = null,
    var ResponseDesc: String? = null
)
