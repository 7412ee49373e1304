/*
 * Holds the fields of one fund transfer reply as mutable properties, with plain getters and
 * setters and no checks on what is stored. Most string fields start as empty strings, while
 * ResponseCode, DeviceID, AccountNumber, MobileNumber, TXNAMT and ResponseDesc start as null, and
 * Txnamt starts at 0.0.
 */
package com.quavavia.bnbwallet.scannpay.model;

/**
 * Data wrapper for a fund transfer response.
 */
public final class NQRCFundTransferResponse
{
    private String ResponseCode;
    private String DeviceID;
    private String AccountNumber;
    private String MobileNumber;
    /**
     * TXNAMT keeps the amount as text and Txnamt keeps it as a Double; each setter updates only
     * its own field, so the two can hold different amounts.
     */
    private String TXNAMT;
    /**
     * Txnamt is boxed, so setTxnamt(null) stores null, and any caller that unboxes getTxnamt()
     * would then get a NullPointerException.
     */
    private Double Txnamt=0.0;
    /**
     * The empty-string defaults let a getter be used without a null check until a setter stores
     * null in that field.
     */
    private String Date = "";
    private String Time = "";
    private String RecieptHeader= "";
    private String Remark = "";
    private String ResponseDesc;
    private String ReferenceNumber = "";
    private String Merchantidentifier = "";
    private String MerchantName = "";
    /**
     * MaskMerchantidentifier is stored separately from Merchantidentifier; nothing in this class
     * derives one from the other.
     */
    private String MaskMerchantidentifier = "";


    public final String getAccountNumber() {
        return this.AccountNumber;
    }

    public final String getDate() {
        return this.Date;
    }

    public final String getDeviceID() {
        return this.DeviceID;
    }

    public final String getMaskMerchantidentifier() {
        return this.MaskMerchantidentifier;
    }

    public final String getMerchantName() {
        return this.MerchantName;
    }

    public final String getMerchantidentifier() {
        return this.Merchantidentifier;
    }

    public final String getMobileNumber() {
        return this.MobileNumber;
    }

    public final String getRecieptHeader() {
        return this.RecieptHeader;
    }

    public final String getReferenceNumber() {
        return this.ReferenceNumber;
    }

    public final String getRemark() {
        return this.Remark;
    }

    public final String getResponseCode() {
        return this.ResponseCode;
    }

    public final String getResponseDesc() {
        return this.ResponseDesc;
    }

    public final String getTXNAMT() {
        return this.TXNAMT;
    }

    public final String getTime() {
        return this.Time;
    }

    public final Double getTxnamt() {
        return this.Txnamt;
    }

    /**
     * Every setter stores its argument as given, null included, with no trimming or format check.
     */
    public final void setAccountNumber(String accountNumber) {
        this.AccountNumber = accountNumber;
    }

    public final void setDate(String date) {
        this.Date = date;
    }

    public final void setDeviceID(String deviceId) {
        this.DeviceID = deviceId;
    }

    public final void setMaskMerchantidentifier(String maskMerchantIdentifier) {
        this.MaskMerchantidentifier = maskMerchantIdentifier;
    }

    public final void setMerchantName(String merchantName) {
        this.MerchantName = merchantName;
    }

    public final void setMerchantidentifier(String merchantIdentifier) {
        this.Merchantidentifier = merchantIdentifier;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public final void setRecieptHeader(String recieptHeader) {
        this.RecieptHeader = recieptHeader;
    }

    public final void setReferenceNumber(String referenceNumber) {
        this.ReferenceNumber = referenceNumber;
    }

    public final void setRemark(String remark) {
        this.Remark = remark;
    }

    public final void setResponseCode(String responseCode) {
        this.ResponseCode = responseCode;
    }

    public final void setResponseDesc(String responseDesc) {
        this.ResponseDesc = responseDesc;
    }

    public final void setTXNAMT(String txnAmount) {
        this.TXNAMT = txnAmount;
    }

    public final void setTime(String time) {
        this.Time = time;
    }

    public final void setTxnamt(Double txnAmount) {
        this.Txnamt = txnAmount;
    }
}
