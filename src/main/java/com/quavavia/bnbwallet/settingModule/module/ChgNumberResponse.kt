/*
 * Holds only a nullable response code and description.
 */
package com.quavavia.bnbwallet.settingModule.module

data class ChgNumberResponse(
    val ResponseCode: String?,
    val ResponseDesc: String?
)
