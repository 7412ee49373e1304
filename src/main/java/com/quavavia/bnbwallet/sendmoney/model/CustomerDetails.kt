/*
 * Mutable record of one customer's account type, first and last name, and mobile number.
 */
package com.quavavia.bnbwallet.sendmoney.model

data class CustomerDetails(
    var ACCOUNT_TYPE: String?,
    var FIRST_NAME: String?,
    var LAST_NAME: String?,
    var MOBILE_NUMBER: String?
)
