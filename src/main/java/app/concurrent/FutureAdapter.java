package app.concurrent;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Futures completed from callbacks.
 */
public final class FutureAdapter {
    /**
     * Completes its future once, with a value or a failure.
     */
    public static final class Completer<T> {
        public final ResolvableFuture<T> future = ResolvableFuture.create();

        public void set(T value) {
            future.set(value);
        }

        public void setException(Throwable failure) {
            future.setException(failure);
        }
    }
}
