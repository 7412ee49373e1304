/*
 * Callback that receives the vcinema plan item the user clicked.
 */
package com.quavavia.bnbwallet.biller.samhu;

import androidx.annotation.Keep;

import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanResponseModel;

@Keep
public interface VcinemaOnItemClickListener {
    void onClick(ShamuVcinemaPlanResponseModel item_paln);
}
