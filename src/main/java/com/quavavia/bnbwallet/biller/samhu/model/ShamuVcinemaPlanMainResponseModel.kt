/*
 * Has the same response code and description pair as the subscription response, but holds only a
 * monthly list of ShamuVcinemaPlanResponseModel entries.
 */
package com.quavavia.bnbwallet.biller.samhu.model

import java.io.Serializable
import java.util.ArrayList

data class ShamuVcinemaPlanMainResponseModel(var ResponseCode : String,
                                             var ResponseDesc : String,
                                             var MonthlyPlan : ArrayList<ShamuVcinemaPlanResponseModel>) : Serializable
