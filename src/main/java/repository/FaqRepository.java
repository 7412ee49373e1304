package repository;

import androidx.lifecycle.MutableLiveData;

import app.fragment.ReplyReceiver;

import com.quavavia.bnbwallet.registrationmvvm.faq.model.FAQ_Response;

/**
 * Holds the FAQ reply for the FAQ screen; the view model's FAQDetails call hands its reply here.
 */
public final class FaqRepository implements ReplyReceiver {
    public final MutableLiveData<FAQ_Response> faqList = new MutableLiveData<>();

    @Override
    public void onReply(int kind, Object body) {
        faqList.setValue((FAQ_Response) body);
    }
}
