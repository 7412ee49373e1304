/*
 * Holds the user details response in a MutableLiveData, which stays null until a value is set.
 */
package plan.holder;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserDetails_Response_Model;

/**
 * Holder to store user details
 */
public final class UserDetailsHolder {
    public final MutableLiveData<ShamuhUserDetails_Response_Model> userDetailsLiveData = new MutableLiveData<>();
}
