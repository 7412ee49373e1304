/*
 * Sends mobile-number login, fingerprint login and forgot-password requests through the shared API
 * service from ApiClient, and publishes each reply into its own LiveData, which callers read
 * through the three getters. Each request method enqueues its call and returns Unit.INSTANCE at
 * once. The continuation is never resumed, so results reach callers only through the LiveData. The
 * callbacks use setValue, which LiveData allows only on the main thread, so these methods rely on
 * Retrofit delivering callbacks there. On failure, the two login paths publish an empty
 * Login_Response, while forgot-password publishes null.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Forgot_password_request;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Forgot_password_response;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_FingerPrint_Request_Model;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_Request;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Objects;

public final class LoginRepository {

  /**
   * Gets mobile-number login replies; a null body or a network failure is published as an empty
   * Login_Response, never as null.
   */
  private final MutableLiveData<Login_Response> loginUser_MutableLiveData = new MutableLiveData<>();
private final MutableLiveData<Forgot_password_response> forgotPassword_MutableLiveData = new MutableLiveData<>();
  /**
   * Gets fingerprint login replies; unlike the mobile-number path, a null body is published as
   * null.
   */
  private final MutableLiveData<Login_Response> auth_MutableLiveData = new MutableLiveData<>();

  public final LiveData<Login_Response> getLoginUser_liveDAta() {
    return loginUser_MutableLiveData;
  }

  public final LiveData<Login_Response> getAuth_liveDAta() {
    return auth_MutableLiveData;
  }

  public final LiveData<Forgot_password_response> getForgotPassword_liveDAta() {
    return forgotPassword_MutableLiveData;
  }

  public final Object sign_up_withMobileNumber(Login_Request request, Continuation<? super Unit> continuation) {
    try {
      // If building the call throws, the catch below only prints the trace, no value is published
      // and observers keep their previous value.
      Call<Login_Response> apiCall = ApiClient.getApiService().login(request);
      if (apiCall != null) {
        apiCall.enqueue(new Callback<Login_Response>() {
          @Override
          public void onResponse(Call<Login_Response> call, Response<Login_Response> response) {
            // Retrofit gives a null body for non-2xx HTTP statuses, so server errors fall into the
            // empty-response branch below.
            Login_Response user = (Login_Response)response.body();
            if (user != null) {
              try {
                loginUser_MutableLiveData.setValue(user);
              } catch (Exception e) {
                e.printStackTrace();
              }
            } else {
              loginUser_MutableLiveData.setValue(new Login_Response());
            }

          }

          @Override
          public void onFailure(Call<Login_Response> call, Throwable t) {
            // Failures are reported as an empty result.
            loginUser_MutableLiveData.setValue(new Login_Response());
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return Unit.INSTANCE;
  }

  public final Object forgotPassword(Forgot_password_request request , Continuation<? super Unit> continuation ) {
    try {
      Call<Forgot_password_response> apiCall = ApiClient.getApiService().forgotPassword(request);
      if (apiCall != null) {
        apiCall.enqueue(new Callback<Forgot_password_response>() {
          @Override
          public void onResponse(Call<Forgot_password_response> call, Response<Forgot_password_response> response) {
            Forgot_password_response body = (Forgot_password_response)response.body();

            try {
              // Both branches publish the body unchanged, so a "00" response code, any other code
              // and a null body all reach observers the same way.
              if (Objects.equals(body != null ? body.getResponseCode() : null, "00")) {
                forgotPassword_MutableLiveData.setValue(body);
              } else {
                forgotPassword_MutableLiveData.setValue(body);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }

          }

          @Override
          public void onFailure(Call<Forgot_password_response> call, Throwable t) {
            // Failures are reported as an empty result.
            forgotPassword_MutableLiveData.setValue(null);
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return Unit.INSTANCE;
  }

  public final Object sign_up_withFingerPrint(Login_FingerPrint_Request_Model request, Continuation<? super Unit> continuation) {
    try {
      Call<Login_Response> apiCall = ApiClient.getApiService().loginBySensor(request);
      if (apiCall != null) {
        apiCall.enqueue(new Callback<Login_Response>() {
          @Override
          public void onResponse(Call<Login_Response> call, Response<Login_Response> response) {

            try {
              // Here a non-2xx status posts null, which differs from the empty object posted on
              // network failure.
              auth_MutableLiveData.setValue(response.body());
            } catch (Exception e) {
              e.printStackTrace();
            }

          }

          @Override
          public void onFailure(Call<Login_Response> call, Throwable t) {
            // Failures are reported as an empty result.
            auth_MutableLiveData.setValue(new Login_Response());
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return Unit.INSTANCE;
  }
}
