/*
 * Form validation state: Int error fields default to null and validity to false.
 */
package com.quavavia.bnbwallet.settingModule.module

data class StateRequest(
    val commentError: Int? = null,
    val emailError: Int? = null,
    val selectedProductError :Int?=null,
    val isDataValid: Boolean = false
)
