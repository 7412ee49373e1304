/*
 * Gathers the data for a subscription payment request, from device and wallet ids to amount, plan
 * and mPIN.
 */
package com.quavavia.bnbwallet.biller.samhu.model

/**
 * Only SubScribMobileNumber may be null.
 */
data class ShamuhSubscriptionPaymentRequest( var DeviceID: String, var WalletID: String, var  AccountNumber: String, var MobileNumber: String
             , var MailID: String, var ReferenceNumber: String, var  TXNAMT:String, var  SamuhaUserID:String
             , var  SamuhaSubscribedPlan:String, var  mPIN:String, var  SubScribMobileNumber:String?)
