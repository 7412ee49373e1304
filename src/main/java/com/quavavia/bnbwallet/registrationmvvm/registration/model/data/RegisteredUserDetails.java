/*
 * Both values are final, set once by the constructor and only read back through the two getters;
 * nothing here checks them for null or emptiness.
 */
package com.quavavia.bnbwallet.registrationmvvm.registration.model.data;

/**
 * A registered user: id and display name.
 */
public final class RegisteredUserDetails {
    private final String userId;
    private final String displayName;

    public RegisteredUserDetails(String userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
