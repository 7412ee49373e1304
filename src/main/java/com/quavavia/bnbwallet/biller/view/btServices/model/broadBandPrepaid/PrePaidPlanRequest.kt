/*
 * Bundles the account, device, mobile numbers, reference, remitter and wallet ids for a prepaid
 * plan request.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid

/**
 * With no defaults, every argument must be passed, though each may be null.
 */
data class PrePaidPlanRequest(
        val AccountNumber: String?,
        val DeviceID: String?,
        val MobileNumber: String?,
        val RechargeMobileNumber: String?,
        val ReferenceNumber: String?,
        val RemiiterName: String?,
        val WalletID: String?
)
