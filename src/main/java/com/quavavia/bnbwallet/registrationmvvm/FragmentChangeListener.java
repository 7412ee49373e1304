/*
 * A single no-argument callback, kept under code shrinking by @Keep.
 */
package com.quavavia.bnbwallet.registrationmvvm;

import androidx.annotation.Keep;

@Keep
public interface FragmentChangeListener {
    void replaceFragment();
}
