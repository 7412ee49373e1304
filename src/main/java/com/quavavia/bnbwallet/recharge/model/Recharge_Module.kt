/*
 * Holds the recharge request and response data classes in one object. Every field is a nullable
 * String, so amounts, dates and codes stay as text, and readers must handle null.
 */
package com.quavavia.bnbwallet.recharge.model

object Recharge_Module {
    data class request(
        val DeviceID : String?,
        val MobileNumber : String?,
        val AccountNumber : String?,
        val WalletID : String?,
        val TXNAMT : String?, //Recharge Amount
        val mPIN : String?,
        val RemiiterName : String?,
        val RechargeMobileNumber : String?,
        val MailID : String?,
        val ReferenceNumber : String?,
    )

    data class response(
        val ReferenceNumber : String?,
        val ResponseCode : String?,
        val ResponseDesc : String?,
        val TXNAMT : String?,
        val Date : String?,
        val Time : String?,
        val RecieptHeader : String?,
    )
}
