/*
 * Passes registration to RegisterDataSource and remembers the user from the most recent successful
 * result. isLoggedIn and getUser read that cached value.
 */
package com.quavavia.bnbwallet.registrationmvvm.registration.model.repository;

import com.quavavia.bnbwallet.registrationmvvm.login.model.data.Result;
import com.quavavia.bnbwallet.registrationmvvm.registration.model.data.RegisteredUserDetails;

/**
 * Class that registers users through the data source and
 * keeps the registered user in memory.
 */

public final class RegisterRepository {

    private final RegisterDataSource dataSource;

    /**
     * This stays null until a successful registration. An error result leaves it unchanged, so a
     * user from an earlier success is kept.
     */
    private RegisteredUserDetails user = null;

    public RegisterRepository(RegisterDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public RegisterDataSource getDataSource() {
        return dataSource;
    }

    public RegisteredUserDetails getUser() {
        return user;
    }

    /**
     * Once one registration in this instance succeeds, this returns true, and nothing here sets
     * the user back to null.
     */
    public boolean isLoggedIn() {
        return user != null;
    }

    public Result<RegisteredUserDetails> register(String username, String mobile,
                                                  String dob, String national_id) {
        // handle registration
        Result<RegisteredUserDetails> result = dataSource.register(username, mobile,
                                                                   dob, national_id);
        // Only a Success result updates the cached user; the result goes back to the caller
        // unchanged in every case.
        if (result instanceof Result.Success) {
            setLoggedInUser(((Result.Success<RegisteredUserDetails>) result).getData());
        }
        return result;
    }

    private void setLoggedInUser(RegisteredUserDetails user) {
        this.user = user;
    }
}
