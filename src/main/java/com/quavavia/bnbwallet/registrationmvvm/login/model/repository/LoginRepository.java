package com.quavavia.bnbwallet.registrationmvvm.login.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Forgot_password_request;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Forgot_password_response;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_FingerPrint_Request_Model;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_Request;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Login_Response;

import retrofit.kotlin.b_2;
import retrofit.kotlin.u_2;

import v6.i_2;

import x6.d_2;

import java.util.Objects;

public final class LoginRepository {

  private final MutableLiveData<Login_Response> loginUser_MutableLiveData = new MutableLiveData<>();
private final MutableLiveData<Forgot_password_response> forgotPassword_MutableLiveData = new MutableLiveData<>();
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

  public final Object sign_up_withMobileNumber(Login_Request request, d_2<? super i_2> continuation) {
    try {
      b_2<Login_Response> apiCall = ApiClient.getApiService().login(request);
      if (apiCall != null) {
        apiCall.r(new t7.d_2<Login_Response>() {
          @Override
          public void onResponse(b_2<Login_Response> call, u_2<Login_Response> response) {
            Login_Response user = (Login_Response)response.b;
            if (user != null) {
              try {
                loginUser_MutableLiveData.k(user);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

          }

          @Override
          public void onFailure(b_2<Login_Response> call, Throwable t) {
            // Failures are not reported.
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return i_2.a;
  }

  public final Object forgotPassword(Forgot_password_request request , d_2<? super i_2> continuation ) {
    try {
      b_2<Forgot_password_response> apiCall = ApiClient.getApiService().forgotPassword(request);
      if (apiCall != null) {
        apiCall.r(new t7.d_2<Forgot_password_response>() {
          @Override
          public void onResponse(b_2<Forgot_password_response> call, u_2<Forgot_password_response> response) {
            Forgot_password_response body = (Forgot_password_response)response.b;

            try {
              if (Objects.equals(body != null ? body.getResponseCode() : null, "00")) {
                forgotPassword_MutableLiveData.k(body);
              } else {
                forgotPassword_MutableLiveData.k(body);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }

          }

          @Override
          public void onFailure(b_2<Forgot_password_response> call, Throwable t) {
            // Failures are not reported.
          }
        });
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return i_2.a;
  }

  public final Object sign_up_withFingerPrint(Login_FingerPrint_Request_Model request, d_2<? super i_2> continuation) {
    try {
      b_2<Login_Response> apiCall = ApiClient.getApiService().loginWithFingerPrint(request);
      if (apiCall != null) {
        apiCall.r(new t7.d_2<Login_Response>() {
          @Override
          public void onResponse(b_2<Login_Response> call, u_2<Login_Response> response) {

            try {
              auth_MutableLiveData.k(response.b);
            } catch (Exception e) {
              e.printStackTrace();
            }

          }

          @Override
          public void onFailure(b_2<Login_Response> call, Throwable t) {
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
