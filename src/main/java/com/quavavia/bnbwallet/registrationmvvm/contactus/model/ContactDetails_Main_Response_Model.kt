/*
 * Holds the contact-details reply: a device ID, a response code and description, and a list of
 * contact entries.
 */
package com.quavavia.bnbwallet.registrationmvvm.contactus.model

data class ContactDetails_Main_Response_Model (

    val DeviceID        : String,
    val ResponseCode    : String,
    val ResponseDesc    : String,
    val ContactDetails  : List<ContactDetails_Response_Model>
)
