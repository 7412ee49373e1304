package repository;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.splitbill.model.SplitRequestMoney_Response_model;

/**
 * Holds the reply to a split-bill request (REQUESTMONEY with SplitBill); the split-bill screen
 * observes it. Null means the call failed.
 */
public final class SplitRepository {
    public final MutableLiveData<SplitRequestMoney_Response_model> liveData = new MutableLiveData<>();
}
