package repository;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.faq.model.FAQ_Response;

/**
 * Holds the FAQ reply for the FAQ screen.
 */
public final class FaqRepository {
    public final MutableLiveData<FAQ_Response> faqList = new MutableLiveData<>();
}
