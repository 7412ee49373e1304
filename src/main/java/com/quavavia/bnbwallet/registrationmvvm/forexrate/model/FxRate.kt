/*
 * Keeps one currency's BUY, SELL and TT_BUY rates as strings, so callers must parse them before
 * any arithmetic.
 */
package com.quavavia.bnbwallet.registrationmvvm.forexrate.model

data class FxRate(
    val CURRENCY:String,
    val BUY:String,
    val SELL:String,
    val TT_BUY:String
){

}
