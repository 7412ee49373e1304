/*
 * Groups request-parameter data classes, each a flat set of immutable String fields that callers
 * fill in and pass along as one value. The classes share no state and call nothing. Equality,
 * hashing, copy and componentN come from the data-class modifier and use every constructor field,
 * so field order matters for positional construction and destructuring.
 */
package com.quavavia.bnbwallet.requestParams

/**
 * Serves only as a namespace; the nested classes are not inner, so they hold no reference to this
 * object.
 */
object RequestBodies {
    /**
     * Carries mPIN together with QRValue and the merchant fields; all thirteen fields are
     * non-null, so each must be supplied.
     */
    data class NQRCFundTransferBody(
        val DeviceID:String,
        val WalletID:String,
        val AccountNumber:String,
        val MailID:String,
        val mPIN:String,
        val  QRValue:String,
        val Remark:String,
        val MobileNumber:String,
        val TXNAMT:String,
        val MerchantMobileNumber:String,
        val RemiiterName:String,
        val ReferenceNumber:String,
        val Merchantidentifier:String
    )

    /**
     * Unlike NQRCFundTransferBody it has no mPIN or MailID, and it adds bank identifiers such as
     * AcquirerBankID and BenificiaryBankCode.
     */
    data class QRVerificationBody(
        val MobileNumber:String,
        val TXNAMT:String,
        val WalletID:String,
        val Remark:String,
        val DeviceID:String,
        val AcquirerBankID:String,
        val RemiiterName:String,
        val BenificiaryName:String,
        val Merchantidentifier:String,
        val BenificiaryBankCode:String,
        val AccountNumber:String,
        val BankCode:String,
        val ReferenceNumber:String
    )

    /**
     * Identifies the receiver only by BenificiaryMobileNumber and BenificiaryName, with no
     * beneficiary bank account field.
     */
    data class WalletTransferBody(
        val DeviceID:String,
        val MobileNumber:String,
        val WalletID:String,
        val AccountNumber:String,
        val TXNAMT:String,
        val mPIN:String,
        val MailID:String,
        val BenificiaryMobileNumber:String,
        val BenificiaryName:String,
        val ReferenceNumber:String,
        val RemiiterName:String,
        val Remark:String
    )

    /**
     * WalletToBankCharges is the only nullable field in the object, so it alone may be passed as
     * null.
     */
    data class AccountTransferBody(
        val DeviceID: String,
        val WalletID: String,
        val AccountNumber: String,
        val MailID: String,
        val MobileNumber: String,
        val RemiiterName: String,
        val BenificiaryName: String,
        val BenificiaryBankAccount: String,
        val TXNAMT: String,
        val mPIN: String,
        val ReferenceNumber: String,
        val Remark: String,
        val WalletToBankCharges: String?
    )

    /**
     * Same five fields as RecentTransactionBody, but a distinct type, so equals between the two is
     * false even with identical values.
     */
    data class BalanceBody(
        val DeviceID:String,
        val MobileNumber:String,
        val WalletID:String,
        val AccountNumber:String,
        val ReferenceNumber:String
    )

    data class RecentTransactionBody(
        val DeviceID:String,
        val MobileNumber:String,
        val WalletID:String,
        val AccountNumber:String,
        val ReferenceNumber:String
    )

    /**
     * The only class without WalletID; TransType appears nowhere else.
     */
    data class FTHistoryBody(
        val ReferenceNumber:String,
        val DeviceID:String,
        val MobileNumber:String,
        val AccountNumber:String,
        val TransType:String
    )
}
