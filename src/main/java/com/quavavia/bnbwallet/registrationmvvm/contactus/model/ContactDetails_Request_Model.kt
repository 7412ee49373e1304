/*
 * Holds only a device ID, the single field of this request model.
 */
package com.quavavia.bnbwallet.registrationmvvm.contactus.model

data class ContactDetails_Request_Model (
    val DeviceID: String
)
