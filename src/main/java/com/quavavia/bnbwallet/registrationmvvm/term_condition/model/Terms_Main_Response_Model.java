package com.quavavia.bnbwallet.registrationmvvm.term_condition.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to TERMCONDITION. A Java class, because Kotlin callers call getResponseCode(),
 * getResponseDesc() and getTermsCondition() by name.
 */
public final class Terms_Main_Response_Model {

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("ResponseDesc")
    private String responseDesc;

    /**
     * Starts empty, so it is not null when the reply lacks the key. A reply that has the key
     * replaces it.
     */
    @SerializedName("TermsCondition")
    private List<Terms_Response_Model> termsCondition = new ArrayList<>();

    public final String getResponseCode() {
        return this.responseCode;
    }

    public final String getResponseDesc() {
        return this.responseDesc;
    }

    public final List<Terms_Response_Model> getTermsCondition() {
        return this.termsCondition;
    }
}
