package events;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.scanpay.CaptureRunnable;

import com.quavavia.bnbwallet.scannpay.analyzer.ScanningResultListener;
import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

/**
 * Listener the QR analyzer reports decoded text to. The first text is handed to the scan screen on
 * its UI thread, where CaptureRunnable kind 0 clears the analyzer, unbinds the camera and parses
 * the text; frames already queued on the analysis thread may report again, and those are ignored.
 */
public final class ScanCallback implements ScanningResultListener {
    public final ScanAndPayNew activity;
    public final ImageAnalysis analysis;
    public final ProcessCameraProvider provider;
    private boolean delivered;

    public ScanCallback(ScanAndPayNew activity, ImageAnalysis analysis, ProcessCameraProvider provider) {
        this.activity = activity;
        this.analysis = analysis;
        this.provider = provider;
    }

    @Override
    public void onScanned(String address) {
        synchronized (this) {
            if (delivered) {
                return;
            }
            delivered = true;
        }
        activity.runOnUiThread(new CaptureRunnable(analysis, provider, activity, address, 0));
    }
}
