/*
 * Holds the Vcinema plan response in a MutableLiveData, which stays null until a value is set.
 */
package plan.holder;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanMainResponseModel;

/**
 * Holds Vcinema plans data
 */
public final class VcinemaPlanHolder {
    public final MutableLiveData<ShamuVcinemaPlanMainResponseModel> plansLiveData = new MutableLiveData<>();
}
