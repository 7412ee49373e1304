/*
 * Groups the cardless cash request and response bodies inside one object that only serves as a
 * namespace.
 */
package com.quavavia.bnbwallet.cardlesscash.model

import com.google.gson.annotations.SerializedName

object Model_Cardless {

    /**
     * All fields are nullable Strings, including the amount and mPIN, and serialize under their
     * own names.
     */
    data class CardlessRequest(
        val DeviceID: String?,
        val MobileNumber: String?,
        val WalletID: String?,
        val AccountNumber: String?,
        val Amount: String?,
        val mPIN: String?,
        val ReferenceNumber:String?,
        val CustomerName:String?
    )
    /**
     * Only the two result fields are renamed, so their lowercase Kotlin names still map to the
     * capitalised JSON keys.
     */
    data class CardlessResponse(
        val DeviceID: String?,
        val ReferenceNumber:String?,
        @SerializedName("ResponseCode") val responseCode: String?,
        @SerializedName("ResponseDesc") val responseDesc: String?,

        )


}
