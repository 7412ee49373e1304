/*
 * One banner image entry, with an ID and its image data held as a String.
 */
package com.quavavia.bnbwallet.dashboard.model

data class ImagesList(
    var ID:String,
    var Imagedata:String
)
