/*
 * Holds a response code and description plus an encryption key and an IV key, all non-null.
 */
package com.quavavia.bnbwallet.welcome.model

data class GetKeys_Response(
    val ResponseCode: String,
    val ResponseDesc: String,
    val EncryptionKey: String,
    val IVKey: String
)
