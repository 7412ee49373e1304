/*
 * Outcome holder: optional success text or Int error, both null by default.
 */
package com.quavavia.bnbwallet.settingModule.module

data class StateResponse(
    val success: String? = null,
    val error: Int? = null
)
