/*
 * Returns a login verification result without contacting any service: the one-time code is ignored
 * and a fixed success reply with code "00" is wrapped in Result.Success.
 */
package com.quavavia.bnbwallet.registrationmvvm.login.model.repository;

import androidx.annotation.NonNull;

import com.quavavia.bnbwallet.registrationmvvm.login.model.data.LoginResponse;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Result;

import java.io.IOException;

public final class LoginDataSource {

    public final Result<LoginResponse> verify(@NonNull String otp) {
        try {
            LoginResponse response = new LoginResponse("00","Success");

            return new Result.Success<LoginResponse>(response);
        } catch (Throwable e) {
            // Any throwable becomes a Result.Error with an IOException cause, so callers always
            // get a Result instead of an exception.
            return new Result.Error(new IOException("Error logging in", e));
        }
    }


}
