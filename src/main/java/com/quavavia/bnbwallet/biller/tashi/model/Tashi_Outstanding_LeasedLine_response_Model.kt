/*
 * Holds six non-null String values of a leased-line outstanding reply; equality, hashCode and copy
 * come from the data class constructor fields.
 */
package com.quavavia.bnbwallet.biller.tashi.model

data class Tashi_Outstanding_LeasedLine_response_Model(var ResponseCode:String,
                                                       var ResponseDesc:String,
                                                       var SERVICE:String,
                                                       var OutstandingAmount:String,
                                                       var AccountId:String,
                                                       var ReferenceNumber:String)
