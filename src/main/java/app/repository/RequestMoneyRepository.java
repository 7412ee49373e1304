package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.requestmoney.model.RequestMoney_Response_Model;

/**
 * Holds the reply to a money request (REQUESTMONEY). The Retrofit callback posts the body here, or
 * null when the call failed; the request screen observes it.
 */
public final class RequestMoneyRepository {
    public final MutableLiveData<RequestMoney_Response_Model> responseLiveData = new MutableLiveData<>();
}
