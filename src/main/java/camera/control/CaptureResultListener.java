package camera.control;

import android.hardware.camera2.TotalCaptureResult;

import app.concurrent.FutureAdapter;

import camera.config.CaptureTagBundle;
import camera.impl.CameraControlCore;

/**
 * A capture result listener that completes the pending completer of a Camera2Control, if it exists,
 * once a capture result tagged with that completer's hash code is received.
 */
public final class CaptureResultListener implements CameraControlCore.ResultListener {

    public final Camera2Control control;

    public CaptureResultListener(Camera2Control control) {
        this.control = control;
    }

    /**
     * Completes the completer if its hash code matches the tag data from the
     * capture result.
     */
    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Camera2Control cameraControl = this.control;
        FutureAdapter.Completer<Void> completerToComplete = null;

        if (this.control.completer != null) {
            Object tagObject = totalCaptureResult.getRequest().getTag();
            if (tagObject instanceof CaptureTagBundle) {
                CaptureTagBundle tag = (CaptureTagBundle) tagObject;
                Integer completerHashCode = (Integer) tag.tags.get("Camera2CameraControl");
                if (completerHashCode != null && completerHashCode.equals(this.control.completer.hashCode())) {
                    // The field is cleared before the completer is set. A later result with the
                    // same tag then finds null and does not complete it twice.
                    completerToComplete = cameraControl.completer;
                    cameraControl.completer = null;
                }
            }
        }
        if (completerToComplete != null) {
            completerToComplete.set(null);
        }
        // Always returns false, whether or not a completer was completed.
        return false;
    }
}
