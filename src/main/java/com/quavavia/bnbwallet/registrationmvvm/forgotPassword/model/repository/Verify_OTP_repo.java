/*
 * Sends OTP verification and OTP resend requests through the shared Retrofit API service, and each
 * request type has its own LiveData that callers read from the getters. Both methods take a
 * coroutine continuation but never suspend: they enqueue the call and return Unit at once, and the
 * reply reaches observers later from the callback. A reply body is published as it came, and a
 * reply without a body publishes nothing. A transport failure publishes a newly built reply object
 * rather than null, so observers must tell success from failure by what that object contains.
 */
package com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Request;
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.ResendOTP_Response;
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Request;
import com.quavavia.bnbwallet.registrationmvvm.otp.model.OTP_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class Verify_OTP_repo {
   /**
    * Verification and resend results are kept in separate holders, so a resend reply never
    * overwrites a verification result.
    */
   private final MutableLiveData<OTP_Response> otp_verify_MutalLiveData = new MutableLiveData<>();
   private final MutableLiveData<ResendOTP_Response> resendOTP_MutalLiveData = new MutableLiveData<>();

   public final LiveData<OTP_Response> getOtp_verify_liveDAta() {
      return this.otp_verify_MutalLiveData;
   }

   public final LiveData<ResendOTP_Response> getResendOTP_liveDAta() {
      return this.resendOTP_MutalLiveData;
   }

   public final Object otpVerification(OTP_Request request, Continuation<? super Unit> $completion) {
      try {
         Call<OTP_Response> apiCall = ApiClient.getApiService().verifyOtp(request);
         // If the service returns no call, nothing is sent and no value is published.
         if (apiCall != null) {
            apiCall.enqueue(new Callback<OTP_Response>() {
               @Override
               public void onResponse(Call<OTP_Response> call, Response<OTP_Response> response) {
                  OTP_Response body = response.body();
                  // Retrofit gives a null body for non-success status codes; such replies publish
                  // nothing, unlike a transport failure.
                  if (body != null) {
                     try {
                        // On Android, enqueue callbacks run on the main thread, which setValue
                        // requires.
                        Verify_OTP_repo.this.otp_verify_MutalLiveData.setValue(body);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }

               }

               // A failed verification reaches observers as a reply with no fields.
               @Override
               public void onFailure(Call<OTP_Response> call, Throwable t) {
                  Verify_OTP_repo.this.otp_verify_MutalLiveData.setValue(new OTP_Response());
               }
            });
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }

   public final Object resendOtp(ResendOTP_Request request, Continuation<? super Unit> $completion) {
      try {
         Call<ResendOTP_Response> apiCall = ApiClient.getApiService().resendOtp(request);
         // This follows the same flow as verification, but replies go only to the resend holder.
         if (apiCall != null) {
            apiCall.enqueue(new Callback<ResendOTP_Response>() {
               @Override
               public void onResponse(Call<ResendOTP_Response> call, Response<ResendOTP_Response> response) {
                  ResendOTP_Response body = response.body();
                  // A reply with no body, as with a non-success status code, leaves the resend
                  // holder's current value unchanged.
                  if (body != null) {
                     try {
                        Verify_OTP_repo.this.resendOTP_MutalLiveData.setValue(body);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }

               }

               // A failed resend reaches observers as a reply with no response code.
               @Override
               public void onFailure(Call<ResendOTP_Response> call, Throwable t) {
                  Verify_OTP_repo.this.resendOTP_MutalLiveData.setValue(new ResendOTP_Response(null, "", "", "", ""));
               }
            });
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
