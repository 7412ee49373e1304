/*
 * Immutable holder of a create-password call's response code and message, set once by the
 * constructor and read through the two getters.
 */
package com.quavavia.bnbwallet.registrationmvvm.create_password.model.data;

/**
 * Result of a create-password call: response code and message.
 */
public final class CreatePasswordResponse {
    private final String code;
    private final String message;

    public CreatePasswordResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
