/*
 * One plan entry made of five non-null String fields, price included; data-class equality compares
 * all five.
 */
package com.quavavia.bnbwallet.biller.samhu.model

import java.io.Serializable

data class ShamuSubscriptionPlanResponseModel(
        var name_ar : String,
        var Prices_Price : String,
        var Prices_Country : String,
        var userid : String,
        var subscription_group_id : String) : Serializable
