/*
 * Carries one package's id, name, amount and comment, all as nullable strings.
 */
package com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid

data class PACKAGEDETAILS(
    var PACKAGEID: String? = null,
    var PACKAGENAME: String? = null,
    var PACKAGEAMOUNT: String? = null,
    var PACKAGECOMMENT: String? = null
)
