package app.scanpay;

import android.view.OrientationEventListener;

import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

import androidx.camera.core.ImageAnalysis;

/**
 * Keeps the target rotation of the camera use case in step with the device orientation.
 */
public final class RotationListener extends OrientationEventListener {

    public final ImageAnalysis camera;

    public RotationListener(ScanAndPayNew context, ImageAnalysis camera) {
        super(context);
        this.camera = camera;

    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // 45 to 134 maps to 3, 135 to 224 to 2, 225 to 314 to 1; everything else, including 315 to
        // 359, 0 to 44 and ORIENTATION_UNKNOWN (-1) when the device lies flat, maps to 0.
        int rotation;

        // Determine display rotation
        if (45 <= orientation && orientation < 135) {
            rotation = 3;
        } else if (135 <= orientation && orientation < 225) {
            rotation = 2;
        } else if (225 <= orientation && orientation < 315) {
            rotation = 1;
        } else {
            rotation = 0;
        }

        // The use case keeps the current target rotation when it is unchanged.
        camera.setTargetRotation(rotation);
    }
}
