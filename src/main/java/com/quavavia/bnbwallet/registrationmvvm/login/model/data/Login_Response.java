/*
 * Login reply filled by Gson, which sets the private fields by reflection under their
 * @SerializedName keys. The class has no setters and no declared constructor, so its values come
 * only from deserialization. A key missing from the JSON leaves its field null. Callers read
 * everything through the final getters.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to LOGIN and LOGINBYSENSOR. A Java class, because Kotlin callers use both the getters
 * (getDOB()) and the property syntax (mailID).
 */
public final class Login_Response {

    /**
     * Kept as the server's string; how a success code is recognised is left to callers.
     */
    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseDesc")
    private String responseDesc;

    @SerializedName("CustomerName")
    private String customerName;

    @SerializedName("MailID")
    private String mailID;

    /**
     * Field names differ from their keys in case only, while the getters keep the key's capitals,
     * as in getDOB and getCID.
     */
    @SerializedName("DOB")
    private String dob;

    @SerializedName("CID")
    private String cid;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("MobileNumber")
    private String mobileNumber;

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("WalletID")
    private String walletID;

    @SerializedName("ProfileImage")
    private String profileImage;

    /**
     * The charges and the refer-and-earn amount arrive as strings and nothing here parses them, so
     * a caller doing arithmetic must parse them and handle null.
     */
    @SerializedName("WalletToBankCharges")
    private String walletToBankCharges;

    @SerializedName("BeyulExtraChargesByBank")
    private String beyulExtraChargesByBank;

    @SerializedName("ReferEarnTostMsg")
    private String referEarnTostMsg;

    @SerializedName("ReferEarnAMT")
    private String referEarnAMT;

    public final String getResponseCode() {
        return this.responseCode;
    }

    public final String getResponseDesc() {
        return this.responseDesc;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getMailID() {
        return this.mailID;
    }

    public final String getDOB() {
        return this.dob;
    }

    public final String getCID() {
        return this.cid;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getWalletID() {
        return this.walletID;
    }

    public final String getProfileImage() {
        return this.profileImage;
    }

    public final String getWalletToBankCharges() {
        return this.walletToBankCharges;
    }

    public final String getBeyulExtraChargesByBank() {
        return this.beyulExtraChargesByBank;
    }

    public final String getReferEarnTostMsg() {
        return this.referEarnTostMsg;
    }

    public final String getReferEarnAMT() {
        return this.referEarnAMT;
    }
}
