/*
 * Callback that receives one scanned string, passed as an address.
 */
package com.quavavia.bnbwallet.scannpay.analyzer;

import androidx.annotation.Keep;

@Keep
public interface ScanningResultListener {
    void onScanned(String address);
}
