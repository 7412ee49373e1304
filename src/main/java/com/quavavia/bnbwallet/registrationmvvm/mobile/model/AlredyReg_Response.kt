package com.quavavia.bnbwallet.registrationmvvm.mobile.model

/**
 * Every field is nullable, so callers must handle any value being absent, including ResponseCode.
 */
data class AlredyReg_Response(
        val ReferenceNumber:String?,
        val CustomerID:String?,
        val CustomerName:String?,
        val ResponseCode:String?,
        val ResponseDesc:String?,
        val MobileNumber:String?,
        val AccountNumber:String?,
        val WalletID:String?,
        val ProfileImage:String?,
        val MailID:String?,
        val CID:String?,
        val Gender:String?,
        val DOB:String?
)
