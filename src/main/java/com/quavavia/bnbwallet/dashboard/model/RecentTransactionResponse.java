/*
 * Holds a server reply with a response code, a description and a list of recent transactions,
 * mapped from JSON by Gson through the SerializedName keys.
 */
package com.quavavia.bnbwallet.dashboard.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RecentTransactionResponse {

    /**
     * Starts as an empty list, so a reply without this key reads as no transactions rather than
     * null when the object is built through its no-argument constructor.
     */
    @SerializedName("RecentTransactions")
    private java.util.ArrayList<RecentTransactions> RecentTransactions = new java.util.ArrayList<>();

    @SerializedName("ResponseCode")
    private String ResponseCode;

    @SerializedName("ResponseDesc")
    private String ResponseDesc;

    public final java.util.ArrayList<RecentTransactions> getRecentTransactions() {
        return this.RecentTransactions;
    }

    public final String getResponseCode() {
        return this.ResponseCode;
    }

    public final String getResponseDesc() {
        return this.ResponseDesc;
    }

    public final void setRecentTransactions(java.util.ArrayList<RecentTransactions> arrayList) {
        // Rejects null with an exception, while the response code and description setters accept
        // null.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.RecentTransactions = arrayList;
    }

    public final void setResponseCode(String str) {
        this.ResponseCode = str;
    }

    public final void setResponseDesc(String str) {
        this.ResponseDesc = str;
    }
}
