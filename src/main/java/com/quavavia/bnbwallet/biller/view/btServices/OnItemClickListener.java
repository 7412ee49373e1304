/*
 * Callback that takes a clicked item's position and a key/value pair of strings.
 */
package com.quavavia.bnbwallet.biller.view.btServices;

import androidx.annotation.Keep;

@Keep
public interface OnItemClickListener {
   void onClick(int position, String key, String value);
}
