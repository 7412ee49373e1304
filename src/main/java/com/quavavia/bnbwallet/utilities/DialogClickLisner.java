/*
 * Single-method callback interface; @Keep stops code shrinkers from removing or renaming it.
 */
package com.quavavia.bnbwallet.utilities;

import androidx.annotation.Keep;

@Keep
public interface DialogClickLisner {
    void onokClicked();
}
