/*
 * Sends a create-password request through the shared Retrofit API service and publishes the reply
 * through LiveData that callers read from the getter. The method takes a coroutine continuation
 * but never suspends: it enqueues the call and returns Unit at once. A reply body is published as
 * it came, a transport failure publishes null, and a reply without a body publishes nothing.
 */
package com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository;

import api.ApiClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.CreateNew_Password_Request;
import com.quavavia.bnbwallet.registrationmvvm.forgotPassword.model.repository.data.CreateNew_Password_response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class Create_New_PasswordRepository {
   /**
    * One holder serves every call, so a later reply replaces the earlier value and observers see
    * only the latest.
    */
   private final MutableLiveData<CreateNew_Password_response> createPassword_MutableLiveData = new MutableLiveData<>();

   public final LiveData<CreateNew_Password_response> getCreatePassword_liveDAta() {
      return this.createPassword_MutableLiveData;
   }

   public final Object create_new_password(CreateNew_Password_Request request, Continuation<? super Unit> $completion) {
      try {
         Call<CreateNew_Password_response> apiCall = ApiClient.getApiService().setPassword(request);
         // If the service returns no call, nothing is sent and no value is published.
         if (apiCall != null) {
            apiCall.enqueue(new Callback<CreateNew_Password_response>() {
               @Override
               public void onResponse(Call<CreateNew_Password_response> call, Response<CreateNew_Password_response> response) {
                  CreateNew_Password_response body = response.body();
                  // Retrofit gives a null body for non-success status codes, so those replies
                  // leave the current value unchanged.
                  if (body != null) {
                     try {
                        // setValue must run on the main thread, and on Android Retrofit delivers
                        // enqueue callbacks there by default.
                        Create_New_PasswordRepository.this.createPassword_MutableLiveData.setValue(body);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }

               }

               // When the request cannot complete, observers receive a null value.
               @Override
               public void onFailure(Call<CreateNew_Password_response> call, Throwable t) {
                  t.printStackTrace();
                  Create_New_PasswordRepository.this.createPassword_MutableLiveData.setValue(null);
               }
            });
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return Unit.INSTANCE;
   }
}
