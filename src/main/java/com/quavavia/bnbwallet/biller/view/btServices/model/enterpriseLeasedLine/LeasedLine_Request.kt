/*
 * Carries the identifiers for a leased-line request, all nullable and fixed once built.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine

data class LeasedLine_Request (
val AccountNumber: String?,
val DeviceID: String?,
val MobileNumber: String?,
val ReferenceNumber: String?,
val WalletID: String?,
val LeaseLineNumber: String?,
)
