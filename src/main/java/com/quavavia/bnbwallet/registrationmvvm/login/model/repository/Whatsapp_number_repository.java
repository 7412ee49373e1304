/*
 * Sends a WhatsApp-number lookup request through the shared API service and publishes the reply
 * into a LiveData that callers observe through the getter. The method returns Unit.INSTANCE
 * immediately and never resumes the continuation. A null body, as Retrofit gives for non-2xx
 * statuses, publishes nothing, so observers keep the last value. Only a network failure publishes
 * null.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Whatsapp_number_login_request;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Whatsapp_number_login_response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class Whatsapp_number_repository {

  private final MutableLiveData<Whatsapp_number_login_response> WhatsappNumberMutableLivedata = new MutableLiveData<Whatsapp_number_login_response>();

  public final LiveData<Whatsapp_number_login_response> getWhatsappNumberLivedata() {
    return this.WhatsappNumberMutableLivedata;
  }

  public final Object getStatmentdetils(Whatsapp_number_login_request request, Continuation<? super Unit> continuation) {
    try {
      // Any exception raised while building or enqueuing the call is caught below and printed, and
      // the LiveData stays unchanged.
      Call<Whatsapp_number_login_response> apiCall = ApiClient.getApiService().getWhatsappMobileDetails(request);
      apiCall.enqueue(new Callback<Whatsapp_number_login_response>() {
        @Override
        public void onResponse(Call<Whatsapp_number_login_response> call, Response<Whatsapp_number_login_response> response) {
          Whatsapp_number_login_response user = (Whatsapp_number_login_response)response.body();
          if (user != null) {
            WhatsappNumberMutableLivedata.setValue(user);
          }

        }

        @Override
        public void onFailure(Call<Whatsapp_number_login_response> call, Throwable t) {
          WhatsappNumberMutableLivedata.setValue(null);
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }

    return Unit.INSTANCE;
  }
}
