package com.quavavia.bnbwallet.registrationmvvm.faq.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Reply to FAQDetails. The FAQ entries arrive under the key "ContactDetails", one question and
 * answer per element.
 */
data class FAQ_Response(
    @SerializedName("ResponseCode") val responseCode: String?,
    @SerializedName("ResponseDesc") val responseDesc: String?,
    @SerializedName("ContactDetails") val contactDetails: ArrayList<ContactDetails>
)
