/*
 * Holds a user-details reply: status, subscription flag, user identity and nested subscription
 * details.
 */
package com.quavavia.bnbwallet.biller.samhu.model

import java.io.Serializable

/**
 * Java serialization also requires UserScribDetails to be serializable.
 */
data class ShamuhUserDetails_Response_Model(
    var ResponseCode: String,
    var ResponseDesc: String,
    var UserSubscrib: Boolean,
    var SamuhaUserID: String,
    var SamuhaUserName: String,
    var SamuhaPhoneCode: String,
    var SamuhaCountryCode: String,
    var userScribDetails: UserScribDetails
): Serializable
