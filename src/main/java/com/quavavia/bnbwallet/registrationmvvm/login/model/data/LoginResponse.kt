/*
 * Pairs a login response code with its message; both are required strings.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.data

data class LoginResponse(val responseCode:String, val responseMessage:String)
