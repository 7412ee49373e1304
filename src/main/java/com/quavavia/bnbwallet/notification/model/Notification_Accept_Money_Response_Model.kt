/*
 * Carries an accept-money response as nullable mutable strings, the amount included, so any field
 * may be absent and callers must null-check it.
 */
package com.quavavia.bnbwallet.notification.model

import androidx.annotation.Keep

@Keep
data class Notification_Accept_Money_Response_Model(
    var MSGID: String?,
    var REMITTERACC: String?,
    var TXNAMT : String?,
    var BENIFICIARYACC: String?,
    var DeviceID: String?,
    var MobileNumber: String?,
    var ReferenceNumber: String?,
    var BranchCode: String?,
    var BankCode: String?,
    var ResponseCode: String?,
    var ResponseDesc: String?,
    var HostWarningCode: String?,
    var HostWarningDesc: String?,
    var Remark: String?,
    var RecieptHeader: String?,
    var Date: String?,
    var Time: String?,
    var BenificiaryName : String?,
    var BenificiaryMobileNumber : String?
)
