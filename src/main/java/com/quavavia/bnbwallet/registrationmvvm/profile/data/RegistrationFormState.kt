package com.quavavia.bnbwallet.registrationmvvm.profile.data

/**
 * State of the personal-details form: whether it can be submitted.
 */
data class RegistrationFormState(
    val isDataValid: Boolean = false
)
