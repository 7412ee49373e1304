/*
 * Carries a response code and description alongside four separate lists of
 * ShamuSubscriptionPlanResponseModel entries, one per plan period named in its properties.
 */
package com.quavavia.bnbwallet.biller.samhu.model

import java.io.Serializable
import java.util.ArrayList

/**
 * The object stays Java-serializable only because ArrayList and its element type both implement
 * Serializable.
 */
data class ShamuSubscriptionPlanMainResponseModel(
        var ResponseCode : String,
        var ResponseDesc : String,
        var MonthlyPlan : ArrayList<ShamuSubscriptionPlanResponseModel>,
        var QuarterlyPlan : ArrayList<ShamuSubscriptionPlanResponseModel>,
        var HalfYearlyPlan : ArrayList<ShamuSubscriptionPlanResponseModel>,
        var YearlyPlan : ArrayList<ShamuSubscriptionPlanResponseModel>) : Serializable
