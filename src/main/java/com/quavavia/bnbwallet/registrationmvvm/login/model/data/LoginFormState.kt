/*
 * Default values describe a form with no pin error and data not yet valid.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.data

data class LoginFormState(
    val pinError: Int? = null,
    val isDataValid: Boolean = false
)
