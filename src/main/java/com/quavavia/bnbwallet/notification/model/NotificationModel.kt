/*
 * Immutable notification entry; the data class supplies equality, hashing, copy and destructuring.
 */
package com.quavavia.bnbwallet.notification.model

data class NotificationModel(
    val date: String,
    val img: Int,
    val title: String,
    val time: String,
    val type: String,
    val status: Int,
)
