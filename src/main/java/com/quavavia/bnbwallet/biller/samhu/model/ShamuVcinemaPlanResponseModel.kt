/*
 * Holds one plan's id, English title and price, all as text.
 */
package com.quavavia.bnbwallet.biller.samhu.model

import java.io.Serializable

data class ShamuVcinemaPlanResponseModel(var id:String,var title_en:String,var Weekend_cinema_india_bhutan_price:String):Serializable
