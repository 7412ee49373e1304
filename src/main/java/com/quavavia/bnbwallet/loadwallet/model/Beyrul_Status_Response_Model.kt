/*
 * Holds a status-check reply. Every field is a nullable String, so callers must handle missing
 * values.
 */
package com.quavavia.bnbwallet.loadwallet.model

data class Beyrul_Status_Response_Model(
        var MSGSTAT: String?,
        var ResponseCode: String?,
        var ResponseDesc: String?,
        val TXNAMT: String?,
        val Date: String?,
        val Time: String?,
        val RecieptHeader: String?,
        val ReferenceNumber: String?,
        val BeyulCardHolderName: String?
)
