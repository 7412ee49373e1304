/*
 * Holds one split-bill money request with every field as a mutable string, including flag and
 * amount values such as IsSplitMoney and Amount.
 */
package com.quavavia.bnbwallet.splitbill.model

/**
 * All fourteen properties are non-null, so a caller must pass a string for each one when building
 * the request.
 */
data class SplitRequestMoney_Request_Model(var DeviceID: String, var WalletID: String,
                                           var AccountNumber: String, var MailID: String,
                                           var MobileNumber: String, var IsSplitMoney: String,
                                           var SplitBill: String, var RemiiterName: String,
                                           var Amount: String, var BenificiaryMobileNumber: String,
                                           var DeviceType: String, var TokenID: String,
                                           var ReferenceNumber: String, var Remark: String)
