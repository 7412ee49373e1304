package com.quavavia.bnbwallet.scannpay.view;

import app.functional.UnaryFunction;

import runtime.FunctionHolder;

import app.scanpay.TorchStateCallback;

import androidx.lifecycle.Observer;

/**
 * Wraps a TorchStateCallback as an Observer. Equality and hash follow the wrapped callback, so two
 * adapters over the same callback count as the same observer.
 */
public final class ScanAndPayNew$ObserverAdapter implements Observer, FunctionHolder {
    public final TorchStateCallback callback;

    public ScanAndPayNew$ObserverAdapter(TorchStateCallback callback) {
        this.callback = callback;
    }


    @Override
    public final UnaryFunction getFunction() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Observer that also exposes a function can be equal, and then only if the
        // callbacks are equal.
        boolean result = false;
        if (other instanceof Observer) {
            result = false;
            if (other instanceof FunctionHolder) {
                result = this.callback.equals(((FunctionHolder) other).getFunction());
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
