package forexdata;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.forexrate.model.Forex_response;

/**
 * Holds the latest forex-rate reply for the forex screen.
 */
public final class ForexResponseHolder {
    public static final MutableLiveData<Forex_response> liveData = new MutableLiveData<>();

    private ForexResponseHolder() {
    }
}
