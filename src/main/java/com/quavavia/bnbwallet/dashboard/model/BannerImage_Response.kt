/*
 * Banner image reply with a result code, a description and a list of ImagesList entries.
 */
package com.quavavia.bnbwallet.dashboard.model

import java.util.ArrayList

data class BannerImage_Response(
    var ResponseCode:String?,
    var ResponseDesc:String?,
    var ImagesList: ArrayList<ImagesList>
)
