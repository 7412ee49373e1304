package com.quavavia.bnbwallet.loadwallet.view

import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Intial_Respone_Model
import com.quavavia.bnbwallet.loadwallet.model.Beyrul_Status_Request_Model

/*
 * The card top-up web view reads the first reply and fills the status request under camel-case
 * names; each reads or writes the model's own property, so the JSON names are unchanged.
 */

var Beyrul_Status_Request_Model.deviceID: String
    get() = DeviceID
    set(value) { DeviceID = value }
var Beyrul_Status_Request_Model.accountNumber: String
    get() = AccountNumber
    set(value) { AccountNumber = value }
var Beyrul_Status_Request_Model.referenceNumber: String
    get() = ReferenceNumber
    set(value) { ReferenceNumber = value }
var Beyrul_Status_Request_Model.walletID: String
    get() = WalletID
    set(value) { WalletID = value }

val Beyrul_Intial_Respone_Model.referenceNumber get() = ReferenceNumber
val Beyrul_Intial_Respone_Model.beyulPaymentRequestURL get() = BeyulPaymentRequestURL
val Beyrul_Intial_Respone_Model.beyulStatusCheckTimer get() = BeyulStatusCheckTimer
val Beyrul_Intial_Respone_Model.beyulMaxWebBrowzerTime get() = BeyulMaxWebBrowzerTime
