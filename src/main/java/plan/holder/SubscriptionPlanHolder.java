/*
 * Holds the subscription plan response in a MutableLiveData, which stays null until a value is
 * set.
 */
package plan.holder;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanMainResponseModel;

/**
 * Holder to store plans data
 */
public final class SubscriptionPlanHolder {
    public final MutableLiveData<ShamuSubscriptionPlanMainResponseModel> plansLiveData = new MutableLiveData<>();
}
