package com.quavavia.bnbwallet.registrationmvvm.create_password.model.data;

/**
 * Outcome of a data-source call: Success with its data, or Error with the exception.
 */
public abstract class Result<T> {
    private Result() {}

    public static final class Success<T> extends Result<T> {
        private final T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    public static final class Error extends Result {
        private final Exception error;

        public Error(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }
}
