/*
 * Fetches an account statement from the API service and passes the result to observers through one
 * live data holder. getStatmentdetils enqueues the request and returns at once. The Retrofit
 * callback later posts the response body, or null on failure, into the holder that
 * getContactDetailsLivedata exposes. Every call writes to that same holder, so whichever response
 * finishes last is the value observers keep.
 */
package com.quavavia.bnbwallet.statement.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.passbook.model.Passbook_Response_Model;
import com.quavavia.bnbwallet.statement.model.Statment_Request_Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class Statment_repository {
    /**
     * postValue lets the callback update this from any thread, and LiveData delivers the value to
     * observers on the main thread.
     */
    private final MutableLiveData<Passbook_Response_Model> StatmentDetailsMutableLivedata = new MutableLiveData<>();

    public final LiveData<Passbook_Response_Model> getContactDetailsLivedata() {
        return this.StatmentDetailsMutableLivedata;
    }

    /**
     * Always returns Unit.INSTANCE and never suspends. The statement result arrives later, only through
     * the live data set in the callback, so callers must observe getContactDetailsLivedata.
     */
    public final Object getStatmentdetils(Statment_Request_Model statment_Request_Model, Continuation<? super Unit> continuation) {
        try {
            ApiClient.getApiService().getAccountStatement(statment_Request_Model).enqueue(new Callback<Passbook_Response_Model>() {
                @Override
                public void onFailure(Call<Passbook_Response_Model> call, Throwable throwable) {
                    // A failed request posts null, so observers clear the earlier statement.
                    Statment_repository.this.StatmentDetailsMutableLivedata.postValue(null);
                }

                @Override
                public void onResponse(Call<Passbook_Response_Model> call, Response<Passbook_Response_Model> apiResponse) {
                    Passbook_Response_Model body = apiResponse.body();
                    // A response without a body, such as a non-2xx HTTP status, posts nothing, so
                    // observers keep the previous value.
                    if (body != null) {
                        Statment_repository.this.StatmentDetailsMutableLivedata.postValue(body);
                    }
                }
            });
        } catch (Exception e) {
            // An error while building or enqueuing the call is only printed, and the live data is
            // left as it was.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
