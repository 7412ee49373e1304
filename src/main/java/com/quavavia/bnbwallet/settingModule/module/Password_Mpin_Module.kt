/*
 * Defines request and response data holders for mPIN setting and changing, password changing,
 * forgot-mPIN, OTP verification and OTP resend. The types hold no logic or shared state, and none
 * refers to another. Requests mostly share ReferenceNumber, DeviceID, MobileNumber, AccountNumber
 * and WalletID fields. Responses pair ResponseCode with ResponseDesc.
 */
package com.quavavia.bnbwallet.settingModule.module

/**
 * Used only as a namespace, so the nested types are referenced as
 * Password_Mpin_Module.ChangeMpinRequest and so on.
 */
object Password_Mpin_Module {
    /**
     * Carries both the current mPIN and NewMPIN, whereas SetMpinRequest carries only NewMPIN.
     */
    data class ChangeMpinRequest(
        val ReferenceNumber: String?,
        val DeviceID: String?,
        val MobileNumber: String?,
        val AccountNumber: String?,
        val mPIN: String?,
        val NewMPIN: String?,
        val WalletID: String?,
    )
    /**
     * Every field is nullable, so a value left out at construction has to be passed as null
     * explicitly.
     */
    data class ChangeMpinResponse(
        val ReferenceNumber: String?,
        val ResponseCode: String?,
        val ResponseDesc: String?
    )
    data class SetMpinRequest(
        val ReferenceNumber: String?,
        val DeviceID: String?,
        val MobileNumber: String?,
        val AccountNumber: String?,
        val NewMPIN: String?,
        val WalletID: String?
    )
    data class SetMpinResponse(
        val ReferenceNumber: String?,
        val ResponseCode: String?,
        val ResponseDesc: String?,
        val DeviceID: String?,
        val MobileNumber: String?,
        val AccountNumber: String?
)
    /**
     * Holds the current Password alongside NewPassword, matching the pair in ChangeMpinRequest.
     */
    data class ChangePasswordRequest(
        val ReferenceNumber: String?,
        val DeviceID: String?,
        val MobileNumber: String?,
        val AccountNumber: String?,
        val NewPassword: String?,
        val Password: String?,
        val WalletID: String?,
    )
    data class ChangePasswordResponse(
        val DeviceID: String?,
        val ReferenceNumber: String?,
        val CustomerName: String?,
        val ResponseCode: String?,
        val ResponseDesc: String?,
        val AccountNumber: String?,
        val MobileNumber: String?,
    )
    /**
     * Adds MailID, which the mPIN set and change requests lack.
     */
    data class ForgotMpinRequest(
        val ReferenceNumber: String?,
        val DeviceID: String?,
        val MobileNumber: String?,
        val AccountNumber: String?,
        val MailID: String?,
        val WalletID: String?,
    )
    /**
     * Includes an OTP field, as ResendOTP_Response does.
     */
    data class ForgotMpinResponse(
        val ReferenceNumber: String?,
        val DeviceID: String?,
        val ResponseCode: String?,
        val ResponseDesc: String?,
        val AccountNumber: String?,
        val MobileNumber: String?,
        val OTP:String?,
        )
   /**
    * The only type declared with var, so its fields can be reassigned after construction. Every
    * field except MobileNumber is non-null.
    */
   data class OTP_Request(
       var ReferenceNumber:String,
       var DeviceID: String,
       var MobileNumber:String?,
       var AccountNumber:String,
       var OTP:String,
   )
    /**
     * Unlike the earlier responses, all fields are non-null and must be supplied.
     */
    data class OTP_Response(
        val ReferenceNumber:String,
        val DeviceID:String,
        val ResponseCode: String,
        val ResponseDesc: String,
        val AccountNumber:String,
        val MobileNumber:String,
    )

    /**
     * MobileNumber is the only nullable field here.
     */
    data class ResendOTP_Request(
        val ReferenceNumber: String,
        val DeviceID: String,
        val MobileNumber: String?,
        val AccountNumber: String,
        val WalletID: String,
        val MailID: String,
    )

    data class ResendOTP_Response(
        val ResponseCode: String,
        val ResponseDesc: String,
        val ReferenceNumber: String,
        val DeviceID:String,
        val OTP:String,
    )
}
