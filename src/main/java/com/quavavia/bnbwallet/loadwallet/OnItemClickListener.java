/*
 * Click callback taking an int and two strings; @Keep preserves it when code is shrunk.
 */
package com.quavavia.bnbwallet.loadwallet;

import androidx.annotation.Keep;

@Keep
public interface OnItemClickListener {
    void onClick(int i, String str, String str2);
}
