package com.quavavia.bnbwallet.registrationmvvm.create_password.model.data

/**
 * State of a PIN + confirm-PIN form: optional error string ids, and whether both PINs are valid
 * and match.
 */
data class CreatePasswordFormState(
    val passwordError: Int? = null,
    val confirmPasswordError: Int? = null,
    val reg_pwd_success: Boolean = false
) {
    val isDataValid: Boolean
        get() = reg_pwd_success
}
