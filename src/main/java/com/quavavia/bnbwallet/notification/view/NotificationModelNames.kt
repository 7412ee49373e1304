/*
 * Lower-camel-case extension properties over two notification models. Each var on the accept-money
 * request passes its getter and setter straight through to the capitalised model property of the
 * same spelling. The two vals on the dashboard item only read. Extension properties have no
 * backing field, so nothing is stored here, and a write through walletID is the same write as one
 * to WalletID.
 */
package com.quavavia.bnbwallet.notification.view

import com.quavavia.bnbwallet.notification.model.Notification_Accept_Money_Request_Model
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Response_Money_Model

/*
 * The accept-money screen fills the request and reads the dashboard item under camel-case names;
 * each reads or writes the model's own property, so the JSON names are unchanged.
 */

var Notification_Accept_Money_Request_Model.deviceID: String
    get() = DeviceID
    set(value) { DeviceID = value }
var Notification_Accept_Money_Request_Model.walletID: String
    get() = WalletID
    set(value) { WalletID = value }
var Notification_Accept_Money_Request_Model.accountNumber: String
    get() = AccountNumber
    set(value) { AccountNumber = value }
var Notification_Accept_Money_Request_Model.mailID: String
    get() = MailID
    set(value) { MailID = value }
var Notification_Accept_Money_Request_Model.mobileNumber: String
    get() = MobileNumber
    set(value) { MobileNumber = value }
var Notification_Accept_Money_Request_Model.remiiterName: String
    get() = RemiiterName
    set(value) { RemiiterName = value }
/**
 * From here the types vary. The beneficiary fields, referenceNumber and remark are String? and
 * accept null. isPayment, like the fields above it, is String and rejects null at compile time.
 */
var Notification_Accept_Money_Request_Model.benificiaryName: String?
    get() = BenificiaryName
    set(value) { BenificiaryName = value }
var Notification_Accept_Money_Request_Model.benificiaryAccount: String?
    get() = BenificiaryAccount
    set(value) { BenificiaryAccount = value }
var Notification_Accept_Money_Request_Model.benificiaryMobileNumber: String?
    get() = BenificiaryMobileNumber
    set(value) { BenificiaryMobileNumber = value }
var Notification_Accept_Money_Request_Model.isPayment: String
    get() = IsPayment
    set(value) { IsPayment = value }
var Notification_Accept_Money_Request_Model.referenceNumber: String?
    get() = ReferenceNumber
    set(value) { ReferenceNumber = value }
var Notification_Accept_Money_Request_Model.remark: String?
    get() = Remark
    set(value) { Remark = value }

/**
 * With no explicit type, each val takes its type and nullability from the model property it reads.
 */
val Notification_Dashboard_Response_Money_Model.benificiaryName get() = BenificiaryName
val Notification_Dashboard_Response_Money_Model.remark get() = Remark
