/*
 * Holds data-only request and response shapes for feedback: one pair submits a comment with
 * contact fields, and another fetches a product list returned as BankDetails entries.
 */
package com.quavavia.bnbwallet.settingModule.module

object HelpCenterModule {

    data class SendFeedBackRequest(
        val ReferenceNumber: String?,
        val DeviceID: String?,
        val MobileNumber: String?,
        val CustomerName: String?,
        val Email: String?,
        val PRODUCTTYPE: String?,
        val Comment: String?
    )

    data class SendFeedBackResponse(
        val ResponseCode: String?,
        val ResponseDesc: String?
    )


    data class Feedback_Product_Request(
        val ReferenceNumber: String,
        val DeviceID: String
    )

    data class BankDetails(
        val ID: String?,
        val PRODUTTYPE: String?,
        val ISREMOVED: String?
    )

    /**
     * Unlike every other field here, the BankDetails list is non-nullable, so it must be supplied
     * when building an instance.
     */
    data class Feedback_Product_Response(

        val ResponseCode: String?,
        val ResponseDesc: String?,
        val BankDetails: ArrayList<BankDetails>
    )
}
