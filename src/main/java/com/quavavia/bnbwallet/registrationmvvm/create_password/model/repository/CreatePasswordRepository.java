/*
 * Sends a final registration request through the Retrofit API client and publishes the reply
 * through a LiveData. final_registration_create only enqueues the call and returns Unit at once,
 * without using its Continuation, so callers learn the outcome by observing
 * getCreatePassword_liveDAta: a response body, or null after a network failure.
 */
package com.quavavia.bnbwallet.registrationmvvm.create_password.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.quavavia.bnbwallet.registrationmvvm.create_password.model.Registration_request;
import com.quavavia.bnbwallet.registrationmvvm.create_password.model.Registration_response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class CreatePasswordRepository {
    /**
     * Holds the last outcome; an empty response body leaves the previous value in place.
     */
    private final MutableLiveData<Registration_response> createPassword_MutableLiveData = new MutableLiveData<>();

    public final Object final_registration_create(Registration_request registration_request, Continuation<? super Unit> continuation) {
        try {
            Call<Registration_response> apiResponse_CreatePassword_interface = ApiClient.getApiService().createPassword(registration_request);
            // If no Call is returned, nothing is sent and the LiveData keeps its value.
            if (apiResponse_CreatePassword_interface != null) {
                apiResponse_CreatePassword_interface.enqueue(new Callback<Registration_response>() {
                    @Override
                    public void onFailure(Call<Registration_response> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Null marks a transport failure, so observers must handle null as well as
                        // a response.
                        createPassword_MutableLiveData.setValue(null);
                    }

                    @Override
                    public void onResponse(Call<Registration_response> call, Response<Registration_response> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        Object body = response.body();
                        if (body != null) {
                            try {
                                // setValue, not postValue, works here because Retrofit on Android
                                // runs callbacks on the main thread.
                                CreatePasswordRepository.this.createPassword_MutableLiveData.setValue((Registration_response) body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call are only printed; no value is
            // published.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public final LiveData<Registration_response> getCreatePassword_liveDAta() {
        return this.createPassword_MutableLiveData;
    }
}
