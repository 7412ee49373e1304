package app.scanpay;

import android.util.Size;
import android.view.OrientationEventListener;

import com.quavavia.bnbwallet.scannpay.view.ScanAndPayNew;

import x.A_2;
import x.U_2;
import x.s0_2;

/**
 * Keeps the target rotation of the camera use case in step with the device orientation.
 */
public final class RotationListener extends OrientationEventListener {

    public final androidx.camera.core.e_2 camera;

    public RotationListener(ScanAndPayNew context, androidx.camera.core.e_2 camera) {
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

        // Get the current rotation.
        int currentRotation = ((U_2) (camera.f)).x(-1);

        // Only update the target rotation if it is unknown or has changed.
        if (currentRotation == -1 || currentRotation != rotation) {

            // Update target rotation
            s0_2.a_2 builder = camera.g(camera.e);
            androidx.camera.core.e_2.b_2 captureBuilder = ((androidx.camera.core.e_2.b_2) builder);
            U_2 config = ((U_2) (captureBuilder.d()));
            int previousRotation = config.x(-1);
            if (previousRotation == -1 || previousRotation != rotation) {
                ((U_2.a_2) builder).a(rotation);
            }

            // Check to see if the dimensions are flipping between landscape and portrait. If
            // they are, we will flip the width/height of the target resolution. We are just
            // checking here if the rotation degrees are on the same axis.
            if (previousRotation != -1 && rotation != -1 && previousRotation != rotation) {
                int previousDegrees = V2.b_2.s(previousRotation);
                // A difference leaving 90 after modulo 180 means the axis changed, so a target
                // resolution of 640x480 becomes 480x640.
                if (Math.abs(V2.b_2.s(rotation) - previousDegrees) % 180 == 90) {
                    Size targetResolution = config.a();
                    if (targetResolution != null) {
                        ((U_2.a_2) builder).b(new Size(targetResolution.getHeight(), targetResolution.getWidth()));
                    }

                }
            }

            // The rebuilt config must be stored before f is derived from it below.
            camera.e = captureBuilder.d();

            A_2 bound = camera.a();
            // Unbound, f is e itself; once bound, f is derived from e together with the bound
            // camera.
            if (bound == null) {
                camera.f = camera.e;
            } else {
                camera.f = camera.i(bound.i(), camera.d, camera.h);
            }

            A_2 bound2 = camera.a();
            // The value in camera.l is refreshed only while a camera is bound.
            if (bound2 != null) {
                camera.l.d = camera.f(bound2);
            }
        }
    }
}
