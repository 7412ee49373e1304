package com.quavavia.bnbwallet.statement.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the ACCOUNTSTATEMENT call: the fields of Passbook_Request_Model plus the date range.
 * No caller builds it yet, so the dates' format is set by whoever writes the statement screen.
 */
data class Statment_Request_Model(
    @SerializedName("DeviceID") var DeviceID: String?,
    @SerializedName("MobileNumber") var MobileNumber: String?,
    @SerializedName("WalletID") var WalletID: String?,
    @SerializedName("AccountNumber") var AccountNumber: String?,
    @SerializedName("ReferenceNumber") var ReferenceNumber: String?,
    @SerializedName("FromDate") var FromDate: String?,
    @SerializedName("ToDate") var ToDate: String?
)
