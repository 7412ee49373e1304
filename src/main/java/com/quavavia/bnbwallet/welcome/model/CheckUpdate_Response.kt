/*
 * Holds a reference, code, description and a list of CheckUpdate entries, each of which may be
 * null.
 */
package com.quavavia.bnbwallet.welcome.model

import java.util.ArrayList

data class CheckUpdate_Response (
    val ReferenceNumber: String?,
    val ResponseCode: String?,
    val ResponseDesc: String?,
    val CheckUpdate: ArrayList<CheckUpdate>?,

    )
