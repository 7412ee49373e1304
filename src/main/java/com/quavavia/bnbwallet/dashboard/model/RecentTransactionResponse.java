package com.quavavia.bnbwallet.dashboard.model;

import lang.NullChecks;

import json.JsonKey;

/**
 * Response holding a list of recent transactions plus a response code and description.
 */
public final class RecentTransactionResponse {

    /**
     * Starts as an empty list. The setter rejects null.
     */
    @JsonKey("RecentTransactions")
    private java.util.ArrayList<RecentTransactions> RecentTransactions = new java.util.ArrayList<>();

    @JsonKey("ResponseCode")
    private String ResponseCode;

    @JsonKey("ResponseDesc")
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

    /**
     * Null is refused here. An empty list is the value for "no transactions".
     */
    public final void setRecentTransactions(java.util.ArrayList<RecentTransactions> arrayList) {
        NullChecks.checkParameterNotNull("<set-?>", arrayList);
        this.RecentTransactions = arrayList;
    }

    public final void setResponseCode(String str) {
        this.ResponseCode = str;
    }

    public final void setResponseDesc(String str) {
        this.ResponseDesc = str;
    }
}
