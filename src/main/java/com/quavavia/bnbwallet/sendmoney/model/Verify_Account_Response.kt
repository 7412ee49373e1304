/*
 * Mutable reply holding a code, a description and a nullable list of CustomerDetails.
 */
package com.quavavia.bnbwallet.sendmoney.model

import java.util.ArrayList

data class Verify_Account_Response(
    var ResponseCode: String?,
    var ResponseDesc: String?,
    var CustomerDetails: ArrayList<CustomerDetails>?
)
