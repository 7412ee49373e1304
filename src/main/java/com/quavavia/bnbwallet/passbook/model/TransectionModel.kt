/*
 * Describes one transaction row in six string fields, with the amount and balance kept as text.
 */
package com.quavavia.bnbwallet.passbook.model

data class TransectionModel(
    var tran_date:String,
    var tran_time:String,
    var tran_describtion:String,
    var tran_type:String,
    var tran_amount:String,
    var tran_bal:String
)
