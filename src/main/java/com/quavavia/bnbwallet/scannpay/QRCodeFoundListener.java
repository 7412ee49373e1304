/*
 * Callback pair reporting either a decoded QR string or no QR found.
 */
package com.quavavia.bnbwallet.scannpay;

import androidx.annotation.Keep;

@Keep
public interface QRCodeFoundListener {
    void onQRCodeFound(String qrCode);
    void qrCodeNotFound();
}
