/*
 * Carries only a reference number, which is non-null and read-only.
 */
package com.quavavia.bnbwallet.welcome.model

data class CheckUpdate_Request (
    val ReferenceNumber: String
)
