/*
 * Answers every non-null code with a successful CreatePasswordResponse("00", "Success") without
 * calling anything else; a null code fails the parameter check, and any failure while building the
 * result becomes an Error wrapping an IOException.
 */
package com.quavavia.bnbwallet.registrationmvvm.create_password.model.repository;

import kotlin.jvm.internal.Intrinsics;

import com.quavavia.bnbwallet.registrationmvvm.create_password.model.data.CreatePasswordResponse;
import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Result;

import java.io.IOException;

public final class CreatePasswordDataSource {
    public final Result<CreatePasswordResponse> verify(String otp) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        try {
            return new Result.Success<>(new CreatePasswordResponse("00", "Success"));
        } catch (Throwable th) {
            return new Result.Error(new IOException("Error logging in", th));
        }
    }
}
