package events;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.scanpay.CaptureRunnable;

import com.quavavia.bnbwallet.scannpay.analyzer.ScanningResultListener;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

/**
 * Receives the text CodeAnalyzer decodes from the camera frames of the scan-and-pay screen. Only
 * the first code counts: it stops the analyzer, releases the camera and hands the text to the
 * screen's QR parsing, on the main thread.
 */
public final class ScanCallback implements ScanningResultListener {
    private final ScanAndPayNew activity;
    private final ImageAnalysis analysis;
    private final ProcessCameraProvider provider;
    private boolean delivered;

    public ScanCallback(ScanAndPayNew activity, ImageAnalysis analysis, ProcessCameraProvider provider) {
        this.activity = activity;
        this.analysis = analysis;
        this.provider = provider;
    }

    @Override
    public synchronized void onScanned(String address) {
        if (delivered) {
            return;
        }
        delivered = true;
        activity.runOnUiThread(new CaptureRunnable(analysis, provider, activity, address, 0));
    }
}
