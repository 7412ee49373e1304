/*
 * Finishes a scan once a code has been decoded. For kind 0 it casts its four untyped fields to the
 * analysis use case, camera provider, scan screen and decoded text. It then stops analysis,
 * unbinds the camera and passes the text to parseQrData.
 */
package app.scanpay;

import androidx.camera.core.ImageAnalysis;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

public final class CaptureRunnable implements Runnable {
    public final Object camera;
    public final Object provider;
    public final Object activity;
    public final Object number;
    public final int kind;

    public CaptureRunnable(final Object camera, final Object provider, final Object activity, final Object number, final int kind) {
        this.kind = kind;
        this.camera = camera;
        this.provider = provider;
        this.activity = activity;
        this.number = number;
    }

    @Override
    public final void run() {
        // Only kind 0 does any work; any other kind returns at once.
        switch (kind) {
            case 0: {
                ImageAnalysis camera2 = (ImageAnalysis)camera;
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider)provider;
                ScanAndPayNew barcodeScannerActivity = (ScanAndPayNew)activity;
                String result = (String)number;
                // An exception from any step, including parseQrData, is swallowed, so the
                // remaining steps are silently skipped.
                try {
                    // No more frames reach the analyzer once a code was read.
                    camera2.clearAnalyzer();

                    // With a null provider, unbinding is skipped but parsing still runs.
                    if (cameraProvider != null) {
                        cameraProvider.unbindAll();
                    }

                    int defaultState = ScanAndPayNew.DEFAULT_STATE;
                    barcodeScannerActivity.parseQrData(result);
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
