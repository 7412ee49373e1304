/*
 * Result of a final bill payment; all fields are non-null Strings, with Date and Time kept
 * separately.
 */
package com.quavavia.bnbwallet.biller.bpc_electricity.model

data class BPC_FinalBillPayment_Response_model(
    var ResponseCode: String,
    var ResponseDesc: String,
    var ReferenceNumber: String,
    var MobileNumber: String,
    var SamuhaSubscribedPlan: String,
    var Date: String,
    var Time: String,
)
