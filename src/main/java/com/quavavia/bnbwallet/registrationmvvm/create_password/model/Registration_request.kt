/*
 * Bundles the registration data (identity, contact, account, photo, password and birth details)
 * into one object whose fields are all nullable strings.
 */
package com.quavavia.bnbwallet.registrationmvvm.create_password.model

data class Registration_request(

    val ReferenceNumber: String?,
    val DeviceID: String?,
    val MobileNumber: String?,
    val AccountNumber: String?,
    val CustomerName: String?,
    val WalletID: String?,
    val NationalID: String?,
    val Password: String?,
    val DOB: String?,
    val ProfilePhoto: String?,
    val Email: String?,
    val Gender: String?
) {
}
