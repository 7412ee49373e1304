/*
 * Immutable request of six nullable strings: account, device, mobile, reference, wallet and
 * recharge numbers.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model

data class BTPostPaidRequest(
    val AccountNumber: String?,
    val DeviceID: String?,
    val MobileNumber: String?,
    val ReferenceNumber: String?,
    val WalletID: String?,
    val RechargeMobileNumber: String?
)
