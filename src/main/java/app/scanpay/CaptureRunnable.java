package app.scanpay;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.camera.core.t_2;

import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

import r.g_2;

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
        switch (kind) {
            case 0: {
                // For kind 0 the fields hold the camera use case, the provider, the activity and
                // the scanned text.
                androidx.camera.core.e_2 camera2 = (androidx.camera.core.e_2)camera;
                androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2)provider;
                ScanAndPayNew barcodeScannerActivity = (ScanAndPayNew)activity;
                String result = (String)number;
                try {
                    // Done under camera2.m so that clearing n and the state change happen together
                    // for other code holding that lock.
                    synchronized (camera2.m) {
                        camera2.l.i(null, null);
                        if (camera2.n != null) {
                            camera2.c = t_2.b_2.INACTIVE;
                            camera2.k();
                        }
                        camera2.n = null;

                    }
                    // A null provider skips unbinding; the use case is still reset.
                    if (cameraProvider != null) {
                        cameraProvider.b();
                    }

                    int defaultState = ScanAndPayNew.DEFAULT_STATE;
                    // The result is parsed only after the camera is released, so scanning has
                    // stopped before the data is handled.
                    barcodeScannerActivity.parseQrData(result);
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                // For other kinds the fields are reused as callback, session, request and result.
                g_2.b_2 callback = (g_2.b_2)camera;
                callback.a.onCaptureProgressed((CameraCaptureSession)provider, (CaptureRequest)activity, (CaptureResult)number);
                return;
            }
        }
    }
}
