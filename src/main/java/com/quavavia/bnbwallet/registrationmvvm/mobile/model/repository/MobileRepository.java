package com.quavavia.bnbwallet.registrationmvvm.mobile.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.mobile.model.AlredyReg_REquest;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.AlredyReg_Response;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.Sign_up_request;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.Sign_up_response;

import retrofit.kotlin.b_2;
import retrofit.kotlin.u_2;

import v6.i_2;

import x6.d_2;

public final class MobileRepository {

  private final MutableLiveData<Sign_up_response> signUpMutableLiveData= new MutableLiveData<Sign_up_response>();
  private final MutableLiveData<AlredyReg_Response> loginNow_MutableLiveData= new MutableLiveData<AlredyReg_Response>();

  public final LiveData<Sign_up_response> getSignup_liveDAta() {
    return this.signUpMutableLiveData;
  }

  public final LiveData<AlredyReg_Response> getLoginNow_liveDAta() {
    return this.loginNow_MutableLiveData;
  }

  public final Object sign_up_withMobileNumber(Sign_up_request request, d_2<? super i_2> continuation) {
    try {
      b_2<Sign_up_response> apiCall = ApiClient.getApiService().signUp(request);
      if (apiCall != null) {
        apiCall.r(new t7.d_2<Sign_up_response>() {
          @Override
          public void onResponse(b_2<Sign_up_response> call, u_2<Sign_up_response> response) {
            Sign_up_response signUpResponse = (Sign_up_response)response.b;
            if (signUpResponse != null) {
              try {
                signUpMutableLiveData.k(signUpResponse);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

          }

          @Override
          public void onFailure(b_2<Sign_up_response> call, Throwable t) {
            // Failures are not reported.
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return i_2.a;
  }

  public final Object alredyRegister_LoginNow(AlredyReg_REquest request, d_2<? super i_2> continuation) {
    try {
      b_2<AlredyReg_Response> apiCall = ApiClient.getApiService().alreadyRegisteredLogin(request);
      if (apiCall != null) {
        apiCall.r(new t7.d_2<AlredyReg_Response>() {
          @Override
          public void onResponse(b_2<AlredyReg_Response> call, u_2<AlredyReg_Response> response) {
            AlredyReg_Response alreadyRegResponse = (AlredyReg_Response)response.b;
            if (alreadyRegResponse != null) {
              try {
                loginNow_MutableLiveData.k(alreadyRegResponse);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

          }

          @Override
          public void onFailure(b_2<AlredyReg_Response> call, Throwable t) {
            // Failures are not reported.
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return i_2.a;
  }

}
