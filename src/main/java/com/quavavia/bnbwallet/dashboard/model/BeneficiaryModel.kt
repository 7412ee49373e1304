/*
 * Mutable pair holding a beneficiary's name and account number, both as Strings.
 */
package com.quavavia.bnbwallet.dashboard.model

data class BeneficiaryModel(var name_ben:String,var acc_no_ben:String) {
}
