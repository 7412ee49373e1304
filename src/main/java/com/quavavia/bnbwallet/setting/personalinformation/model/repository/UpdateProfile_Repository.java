/*
 * Sends one profile update to the API and republishes its outcome through a LiveData that the
 * repository owns. updateUserProfile builds the Retrofit call, enqueues it and returns at once.
 * Later, one of the two callbacks writes either the server body or an all-null response into the
 * mutable holder, which callers observe through getUpdate_profile_liveDAta. The same holder is
 * shared across calls, so observers see the most recent outcome.
 */
package com.quavavia.bnbwallet.setting.personalinformation.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.setting.personalinformation.model.data.UpdateRequest;
import com.quavavia.bnbwallet.setting.personalinformation.model.data.Update_Response;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class UpdateProfile_Repository {
    private final MutableLiveData<Update_Response> update_profile_MutalLivedata = new MutableLiveData<>();

    public final LiveData<Update_Response> getUpdate_profile_liveDAta() {
        return update_profile_MutalLivedata;
    }

    /**
     * Returns Unit.INSTANCE whatever the outcome. A result reaches callers only through the LiveData. A
     * null call, a thrown exception or a null body leaves it unchanged.
     */
    public final Object updateUserProfile(UpdateRequest updateRequest, Continuation<? super Unit> $completion) {
        try {
            Call<Update_Response> call = ApiClient.getApiService().updateProfile(updateRequest);
            if (call != null) {
                // enqueue returns immediately, so the returned Unit says nothing about whether the
                // update succeeded.
                call.enqueue(new retrofit2.Callback<Update_Response>() {
                    @Override
                    public void onFailure(Call<Update_Response> call, Throwable t) {
                        // A failure still posts a value, with all three fields null, so observers
                        // hear about it.
                        update_profile_MutalLivedata.setValue(new Update_Response(null, null, null));
                    }

                    @Override
                    public void onResponse(Call<Update_Response> call, Response<Update_Response> response) {
                        Update_Response body = response.body();
                        // Retrofit leaves body() null for non-2xx responses, so those post
                        // nothing.
                        if (body != null) {
                            try {
                                UpdateProfile_Repository.this.update_profile_MutalLivedata.setValue(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
