/*
 * Wraps a dashboard response made of a reference, a result code and text, customer entries and a
 * String count; Java serialization succeeds only if each list entry is serializable too.
 */
package com.quavavia.bnbwallet.notification.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class Notification_Dashboard_Main_Reponse_Money_Model (
    var ReferenceNumber: String,
    var ResponseCode: String,
    var ResponseDesc: String,
    var CustomerDetails: ArrayList<Notification_Dashboard_Response_Money_Model>,
    var NotificationCount:String
): Serializable
