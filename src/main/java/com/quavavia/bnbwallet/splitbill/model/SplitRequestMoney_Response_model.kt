/*
 * Holds a split-bill money response in which every field is nullable, so readers must handle null
 * for any value, including the detail list.
 */
package com.quavavia.bnbwallet.splitbill.model

/**
 * SplitTransDetails is a mutable ArrayList; the amount fields Amount and TXNAMT stay as text.
 */
data class SplitRequestMoney_Response_model(var ReferenceNumber: String?, var DeviceID: String?, var ResponseCode: String?, var ResponseDesc: String?,
                                            var AccountNumber: String?, var MobileNumber: String?, var LoanAmount: String?, var Months: String?,
                                            var Amount: String?,var Remark:String?,var SplitTransDetails: ArrayList<SplitTransDetails>?,
                                            var RecieptHeader: String?, var Date: String?,var Time: String?, var TXNAMT: String?)
