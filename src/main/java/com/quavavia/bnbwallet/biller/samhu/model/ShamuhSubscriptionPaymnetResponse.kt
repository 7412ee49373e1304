/*
 * Holds the result of a subscription payment, such as response code, description, amount and
 * receipt details.
 */
package com.quavavia.bnbwallet.biller.samhu.model

import java.io.Serializable

/**
 * Only SamuhaSubscribedPlan is required; Txnamt defaults to 0.0, TXNAMT to null.
 */
data class
ShamuhSubscriptionPaymnetResponse(  var SamuhaSubscribedPlan:String,var DeviceID:String?=null,var Txnamt:Double?=0.0,var MobileNumber:String?=null,
                                   var ResponseCode:String?=null,var ResponseDesc:String?=null,var AccountNumber:String?=null,
                                   var Date:String?="",var Time:String?="",var RecieptHeader:String?="",var TXNAMT:String?=null,var ReferenceNumber:String?=""):Serializable
