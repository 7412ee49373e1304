/*
 * Holds a response code and its description as non-null strings.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class Add_New_Account_Response_Model (
    var ResponseCode: String,
    var ResponseDesc: String
        )
