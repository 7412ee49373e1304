/*
 * Holds seven String values of a postpaid outstanding reply, as a record with no logic.
 */
package com.quavavia.bnbwallet.biller.tashi.model

/**
 * Only AccountId is nullable, so it may be absent while every other field must be supplied.
 */
data class Tashi_Outstanding_postpaid_response_Model(var ResponseCode:String,
                                                     var ResponseDesc:String,
                                                     var SERVICE:String,
                                                     var OutstandingAmount:String,
                                                     var TXNAMT:String,
                                                     var AccountId:String?,
                                                     var ReferenceNumber:String
)
