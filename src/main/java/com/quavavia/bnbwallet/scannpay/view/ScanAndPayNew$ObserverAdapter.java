/*
 * Lets a TorchStateCallback be registered as a LiveData Observer, so each value delivered to
 * onChanged goes straight to the callback's invoke. Equality and hash code come from the wrapped
 * callback, so two adapters around the same callback compare equal.
 */
package com.quavavia.bnbwallet.scannpay.view;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import app.scanpay.TorchStateCallback;

import androidx.lifecycle.Observer;

public final class ScanAndPayNew$ObserverAdapter implements Observer, FunctionAdapter {
    public final TorchStateCallback callback;

    public ScanAndPayNew$ObserverAdapter(TorchStateCallback callback) {
        this.callback = callback;
    }


    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof Observer) {
            result = false;
            if (other instanceof FunctionAdapter) {
                // Only another Observer that is also a FunctionAdapter can match, and then only by
                // comparing its delegate with this callback.
                result = this.callback.equals(((FunctionAdapter) other).getFunctionDelegate());
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
