/*
 * Carries the input of a broadband postpaid bill payment as twelve nullable, read-only String
 * properties, including the amount, mPIN and bill number as text.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadband

/**
 * Being a data class, equality, hashCode, toString and copy cover all twelve properties.
 */
data class BroadBandPayment_PostPaid_Req(


        val DeviceID : String?,
        val ReferenceNumber : String?,
        val MobileNumber : String?,
        val AccountNumber : String?,
        val WalletID : String?,
        val TXNAMT : String?,
        val mPIN : String?,
        val RemiiterName : String?,
        val RechargeMobileNumber : String?,
        val MailID : String?,
        val USID : String?,
        val BILLNO : String?
        
        )
