/*
 * Carries a QR verification reply as four mutable, non-null string fields.
 */
package com.quavavia.bnbwallet.scannpay.model

data class QRVerificationResponse(
        var ReferenceNumber  : String,
        var RemiiterBankAccount : String,
        var ResponseCode     : String,
        var ResponseDesc  : String

)
