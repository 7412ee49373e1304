package com.quavavia.bnbwallet.registrationmvvm.login.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Whatsapp_number_login_request;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Whatsapp_number_login_response;

import retrofit.kotlin.b_2;
import retrofit.kotlin.u_2;

import v6.i_2;

import x6.d_2;

public final class Whatsapp_number_repository {

  private final MutableLiveData<Whatsapp_number_login_response> WhatsappNumberMutableLivedata = new MutableLiveData<Whatsapp_number_login_response>();

  public final LiveData<Whatsapp_number_login_response> getWhatsappNumberLivedata() {
    return this.WhatsappNumberMutableLivedata;
  }

  public final Object getStatmentdetils(Whatsapp_number_login_request request, d_2<? super i_2> continuation) {
    try {
      b_2<Whatsapp_number_login_response> apiCall = ApiClient.getApiService().whatsappNumberLogin(request);
      apiCall.r(new t7.d_2<Whatsapp_number_login_response>() {
        @Override
        public void onResponse(b_2<Whatsapp_number_login_response> call, u_2<Whatsapp_number_login_response> response) {
          Whatsapp_number_login_response user = (Whatsapp_number_login_response)response.b;
          if (user != null) {
            WhatsappNumberMutableLivedata.k(user);
          }

        }

        @Override
        public void onFailure(b_2<Whatsapp_number_login_response> call, Throwable t) {
          // Failures are not reported.
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }

    return i_2.a;
  }
}
