package com.quavavia.bnbwallet.recharge.model

/**
 * Data validation state of the recharge form.
 */
data class RechargeFormState(
    val numberError: Int? = null,
    val amtError: Int? = null,
    val amount: Int? = null,
    val isDataValid: Boolean = false,
    val tpinError: Int? = null
)
