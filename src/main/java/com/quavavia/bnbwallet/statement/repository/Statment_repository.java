package com.quavavia.bnbwallet.statement.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.passbook.model.Passbook_Response_Model;
import com.quavavia.bnbwallet.statement.model.Statment_Request_Model;

import retrofit.kotlin.b_2;
import retrofit.kotlin.u_2;

import v6.i_2;

import x6.d_2;

public final class Statment_repository {
    private final MutableLiveData<Passbook_Response_Model> StatmentDetailsMutableLivedata = new MutableLiveData<>();

    public final LiveData<Passbook_Response_Model> getContactDetailsLivedata() {
        return this.StatmentDetailsMutableLivedata;
    }

    /**
     * Always returns i_2.a and never suspends. The statement result arrives later, only through
     * the live data set in the callback, so callers must observe getContactDetailsLivedata.
     */
    public final Object getStatmentdetils(Statment_Request_Model statment_Request_Model, d_2<? super i_2> continuation) {
        try {
            ApiClient.getApiService().getStatement(statment_Request_Model).r(new t7.d_2<Passbook_Response_Model>() {
                @Override
                public void onFailure(b_2<Passbook_Response_Model> call, Throwable throwable) {
                    // Failed requests leave the live data unchanged.
                }

                @Override
                public void onResponse(b_2<Passbook_Response_Model> call, u_2<Passbook_Response_Model> apiResponse) {
                    Passbook_Response_Model body = apiResponse.b;
                    // A response without a body is dropped, so observers keep their previous
                    // value.
                    if (body != null) {
                        Statment_repository.this.StatmentDetailsMutableLivedata.k(body);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions raised while starting the call are only logged, and the method still
            // returns normally.
            e.printStackTrace();
        }
        return i_2.a;
    }
}
