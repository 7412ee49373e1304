/*
 * Holds an optional success string or an Int error, and both default to null.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.data

data class LoginResult(
    val success: String? = null,
    val error: Int? = null
)
