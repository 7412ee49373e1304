/*
 * Defines the data shapes for fetching recent recharges: a request holding account, device and
 * reference values, and a response carrying a list of transaction rows.
 */
package com.quavavia.bnbwallet.recharge.model

import java.util.ArrayList

object RecentRecharge {

    data class Recent_Recharge_request(
        val RecentTransactionFlag: String?,
        val AccountNumber: String,
        val DeviceID: String,
        val ReferenceNumber: String
    )

    /**
     * RecentTransactions is declared non-null, so code reading this response can iterate it
     * without a null check.
     */
    data class Response_recent_Recharge(
        val ResponseCode: String,
        val ResponseDesc: String,
        val RecentTransactions: ArrayList<RecentTransactions>,
        val ReferenceNumber: String
    )

    data class RecentTransactions(
        val TranTypes: String,
        val createdon: String,
        val tranid: String,
        val TransactionAmount: String,
        val CUSTOMERNAME: String,
        val TranID1: String,
        val Mobile: String,
        val Transactionstatus: String
    )

}
