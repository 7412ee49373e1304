/*
 * Holds one contact entry as plain strings: bank name, contact text, phone, post box, fax,
 * customer care, email and website.
 */
package com.quavavia.bnbwallet.registrationmvvm.contactus.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps PostBoxNo to the JSON key "Post Box No", which has spaces and so cannot be a property
 * name; the other fields use their own names.
 */
data class ContactDetails_Response_Model (

    val BankName            : String,
    val ContactDetails      : String,
    val Phone               : String,
    @SerializedName( "Post Box No")
    val PostBoxNo           : String,
    val Fax                 : String,
    val CustomerCare        : String,
    val Email               : String,
    val Website             : String
    )
