/*
 * Reply to a delete request, holding a nullable response code and description.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class DeleteAccountResponse (
    var ResponseCode : String?,
    var ResponseDesc : String?
)
