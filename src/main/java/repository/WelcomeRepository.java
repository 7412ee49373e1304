package repository;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.welcome.model.CheckUpdate_Response;
import com.quavavia.bnbwallet.welcome.model.GetKeys_Response;

/**
 * Holds the start screen's two replies: the version check and the encryption keys.
 */
public final class WelcomeRepository {
    public final MutableLiveData<CheckUpdate_Response> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<GetKeys_Response> responseLiveData = new MutableLiveData<>();
}
