/*
 * Retrofit callback that publishes a contact-details reply to the LiveData of the
 * ContactUsRepository it was given. A network failure leaves that LiveData unchanged.
 */
package fragment;

import com.quavavia.bnbwallet.registrationmvvm.contactus.model.ContactDetails_Main_Response_Model;

import data.ContactUsRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the ContactDetails reply's body into the repository's LiveData; a failed call is only
 * logged.
 */
public final class DeviceIdCallback implements Callback<ContactDetails_Main_Response_Model> {
    private final ContactUsRepository repository;

    public DeviceIdCallback(ContactUsRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<ContactDetails_Main_Response_Model> call, Response<ContactDetails_Main_Response_Model> response) {
        // Retrofit's Android callbacks run on the main thread, as setValue requires. A non-2xx
        // reply has a null body, and that null is published.
        repository.responseLiveData.setValue(response.body());
    }

    @Override
    public void onFailure(Call<ContactDetails_Main_Response_Model> call, Throwable t) {
        t.printStackTrace();
    }
}
