/*
 * Describes one split entry with four nullable fields, and is Serializable.
 */
package com.quavavia.bnbwallet.splitbill.model

import java.io.Serializable

data class SplitTransDetails(var Name: String?, var BenificiaryMobileNumber: String?, var Amount: String?, var Remark: String?) :
    Serializable
