/*
 * Sends sign-up and already-registered device-detail requests through the shared API service and
 * publishes each reply into its own LiveData. Each method enqueues its call and returns
 * Unit.INSTANCE without resuming the continuation. A null body publishes nothing, so observers
 * keep the previous value. A network failure publishes a reply object built with every constructor
 * argument null.
 */
package com.quavavia.bnbwallet.registrationmvvm.mobile.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.mobile.model.AlredyReg_REquest;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.AlredyReg_Response;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.Sign_up_request;
import com.quavavia.bnbwallet.registrationmvvm.mobile.model.Sign_up_response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class MobileRepository {

  /**
   * Gets sign-up replies from signUp; it stays unset until the first non-null body or failure
   * arrives.
   */
  private final MutableLiveData<Sign_up_response> signUpMutableLiveData= new MutableLiveData<Sign_up_response>();
  /**
   * Gets replies from getCustomerDeviceDetails, which alredyRegister_LoginNow calls.
   */
  private final MutableLiveData<AlredyReg_Response> loginNow_MutableLiveData= new MutableLiveData<AlredyReg_Response>();

  public final LiveData<Sign_up_response> getSignup_liveDAta() {
    return this.signUpMutableLiveData;
  }

  public final LiveData<AlredyReg_Response> getLoginNow_liveDAta() {
    return this.loginNow_MutableLiveData;
  }

  public final Object sign_up_withMobileNumber(Sign_up_request request, Continuation<? super Unit> continuation) {
    try {
      // Despite sharing its name with the login repository's method, this call goes to the signUp
      // endpoint.
      Call<Sign_up_response> apiCall = ApiClient.getApiService().signUp(request);
      if (apiCall != null) {
        apiCall.enqueue(new Callback<Sign_up_response>() {
          @Override
          public void onResponse(Call<Sign_up_response> call, Response<Sign_up_response> response) {
            Sign_up_response signUpResponse = (Sign_up_response)response.body();
            // Only a non-null body is published; an HTTP error status leaves the previous value in
            // place.
            if (signUpResponse != null) {
              try {
                signUpMutableLiveData.setValue(signUpResponse);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

          }

          @Override
          public void onFailure(Call<Sign_up_response> call, Throwable t) {
            // Failures are reported as a reply with no fields.
            t.printStackTrace();
            signUpMutableLiveData.setValue(new Sign_up_response(null, null, null, null, null, null));
          }
        });
      }
    } catch (Exception e) {
      // Exceptions thrown while the call is created are only printed, so no value is published.
      e.printStackTrace();
    }

    return Unit.INSTANCE;
  }

  public final Object alredyRegister_LoginNow(AlredyReg_REquest request, Continuation<? super Unit> continuation) {
    try {
      Call<AlredyReg_Response> apiCall = ApiClient.getApiService().getCustomerDeviceDetails(request);
      if (apiCall != null) {
        apiCall.enqueue(new Callback<AlredyReg_Response>() {
          @Override
          public void onResponse(Call<AlredyReg_Response> call, Response<AlredyReg_Response> response) {
            AlredyReg_Response alreadyRegResponse = (AlredyReg_Response)response.body();
            // As with sign-up, a null body is dropped rather than published.
            if (alreadyRegResponse != null) {
              try {
                loginNow_MutableLiveData.setValue(alreadyRegResponse);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

          }

          @Override
          public void onFailure(Call<AlredyReg_Response> call, Throwable t) {
            // Failures are reported as a reply with no fields.
            t.printStackTrace();
            // A null is passed for each of the thirteen constructor parameters.
            loginNow_MutableLiveData.setValue(new AlredyReg_Response(null, null, null, null, null, null, null, null, null, null, null, null, null));
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return Unit.INSTANCE;
  }

}
