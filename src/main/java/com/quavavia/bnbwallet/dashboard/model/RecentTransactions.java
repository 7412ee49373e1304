/*
 * Describes one recent transaction as read from JSON by Gson. Every value, including the amount
 * and the creation time, stays a string, so any parsing is left to the caller.
 */
package com.quavavia.bnbwallet.dashboard.model;

import com.google.gson.annotations.SerializedName;

public final class RecentTransactions {

    /**
     * This JSON key is lowercase createdon, while the other keys start with a capital letter.
     */
    @SerializedName("createdon")
    private String createdon;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("Status")
    private String status;

    @SerializedName("TranTypes")
    private String TranTypes;

    /**
     * Kept as text, so for example "150.00" stays the string "150.00" rather than a number.
     */
    @SerializedName("TransactionAmount")
    private String TransactionAmount;

    public final String getCreatedon() {
        return this.createdon;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTranTypes() {
        return this.TranTypes;
    }

    public final String getTransactionAmount() {
        return this.TransactionAmount;
    }

    public final void setCreatedon(String str) {
        this.createdon = str;
    }

    public final void setCurrency(String str) {
        this.currency = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setTranTypes(String str) {
        this.TranTypes = str;
    }

    public final void setTransactionAmount(String str) {
        this.TransactionAmount = str;
    }
}
