/*
 * Holds a dashboard request's device, wallet, account, mail and mobile identifiers, none nullable;
 * ReferenceNumber is the only one that can be reassigned after construction.
 */
package com.quavavia.bnbwallet.notification.model

import androidx.annotation.Keep

@Keep
data class Notification_Dashboard_Request_Money_Model(
    val DeviceID: String,
    val WalletID: String,
    val AccountNumber: String,
    val MailID: String,
    val MobileNumber: String,
    var ReferenceNumber: String
)
