/*
 * Request body for banner images, carrying only the device ID.
 */
package com.quavavia.bnbwallet.dashboard.model

data class BannerImage_Request(
    var DeviceID:String
)
