/*
 * Holds one update entry: a version string and an update type, both nullable.
 */
package com.quavavia.bnbwallet.welcome.model

data class CheckUpdate (
    val ANDROIDVERSION: String? ,
    val ANDROIDUPDATETYPE: String?
)
