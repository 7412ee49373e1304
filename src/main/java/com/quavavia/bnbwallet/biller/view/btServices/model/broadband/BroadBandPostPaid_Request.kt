/*
 * Carries seven nullable String fields for a broadband postpaid request, without the amount, mPIN
 * or bill number that the payment request holds.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadband

data class BroadBandPostPaid_Request(


        val AccountNumber : String?,
        val DeviceID : String?,
        val MobileNumber : String?,
        val ReferenceNumber : String?,
        val WalletID : String?,
        val RechargeMobileNumber : String?,
        val RemiiterName : String?

)
