package com.quavavia.bnbwallet.registrationmvvm.faq.model

import com.google.gson.annotations.SerializedName

/**
 * One FAQ entry: a question and its answer.
 */
data class ContactDetails(
    @SerializedName("Question") val question: String?,
    @SerializedName("Answer") val answer: String?
)
