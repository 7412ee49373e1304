package app.registration.listener;

import android.window.OnBackInvokedDispatcher;

/**
 * Utility for registering back callbacks on an {@link OnBackInvokedDispatcher}.
 */
public final class BackCallbackRegistrar {

    /**
     * Registers the given back callback on the dispatcher at default priority.
     *
     * @param dispatcher The OnBackInvokedDispatcher to register the callback on.
     * @param callback The callback to dispatch onBackInvoked.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedListener callback) {
        // OnBackInvokedDispatcher exists only from API 33, so callers must check the SDK level
        // first; among callbacks of equal priority, the most recently registered one runs first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
