/*
 * Maps a JSON reply onto nullable strings, with Gson reading each PascalCase key, such as
 * CustomerID, into the camelCase property named beside it.
 */
package com.quavavia.bnbwallet.registrationmvvm.mobile.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null; callers must
 * null-check each field before use.
 */
data class AlredyReg_Response(
        @SerializedName("ReferenceNumber") val referenceNumber:String?,
        @SerializedName("CustomerID") val customerID:String?,
        @SerializedName("CustomerName") val customerName:String?,
        @SerializedName("ResponseCode") val responseCode:String?,
        @SerializedName("ResponseDesc") val responseDesc:String?,
        @SerializedName("MobileNumber") val mobileNumber:String?,
        @SerializedName("AccountNumber") val accountNumber:String?,
        @SerializedName("WalletID") val walletID:String?,
        @SerializedName("ProfileImage") val profileImage:String?,
        @SerializedName("MailID") val mailID:String?,
        @SerializedName("CID") val cid:String?,
        @SerializedName("Gender") val gender:String?,
        @SerializedName("DOB") val dob:String?
)
