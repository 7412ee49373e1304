package data;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.contactus.model.ContactDetails_Main_Response_Model;

/**
 * Holds the contact-details reply for the contact-us screen.
 */
public final class ContactUsRepository {
    public final MutableLiveData<ContactDetails_Main_Response_Model> responseLiveData = new MutableLiveData<>();
}
