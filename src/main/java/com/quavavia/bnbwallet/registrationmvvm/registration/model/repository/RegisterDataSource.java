/*
 * Builds a registration result without using any of its four inputs. It creates a
 * RegisteredUserDetails from a fresh random UUID string and a fixed display name, then wraps it in
 * Result.Success. Every call gives a new id, so registering the same details twice produces two
 * different users.
 */
package com.quavavia.bnbwallet.registrationmvvm.registration.model.repository;

import androidx.annotation.NonNull;

import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Result;
import com.quavavia.bnbwallet.registrationmvvm.registration.model.data.RegisteredUserDetails;

import java.io.IOException;
import java.util.UUID;

public final class RegisterDataSource {

    public final Result<RegisteredUserDetails> register(@NonNull String username,
                                           @NonNull String mobile,
                                           @NonNull String dob,
                                           @NonNull String national_id) {
        try {
            // Placeholder registration: returns a user with a random id

            UUID uuid = UUID.randomUUID();
            // The id is the 36-character text form of a random version-4 UUID.
            String randomUUIDString = uuid.toString();
            RegisteredUserDetails fakeUser =
                    new RegisteredUserDetails(randomUUIDString, "Jane Doe");
            return new Result.Success<>(fakeUser);
        } catch (Throwable e) {
                // Any throwable becomes a Result.Error with an IOException cause, so callers get a
                // Result instead of an exception.
                return new Result.Error(new IOException("Error logging in", e));
        }

    }
}
