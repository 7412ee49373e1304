/*
 * Holds Camera2 interop options and a pending completer whose hash code tags the built options.
 * replaceCompleter swaps in a new completer and cancels the old one. If the control is active, it
 * also schedules a DispatchRunnable in mode 6 on the camera executor. Otherwise it leaves
 * updatePending set, so CameraTask can dispatch once the control becomes active.
 */
package camera.control;

import app.concurrent.FutureAdapter;
import app.runnable.DispatchRunnable;

import camera.config.FrozenOptions;
import camera.core.CameraOperations;
import camera.executor.ControlConfig;
import camera.impl.CameraControlCore;
import camera.interop.InteropConfig;

/**
 * Holds the Camera2 interop options and the completer that waits for them to be applied.
 */
public final class Camera2Control {

    public final CameraControlCore camera;
    public final ControlConfig config;
    public FutureAdapter.Completer<Void> completer;
    public boolean active = false;
    public InteropConfig.Builder builder = new InteropConfig.Builder();
    public final CaptureResultListener captureListener;
    public boolean updatePending = false;
    public final Object lock = new Object();

    public Camera2Control(CameraControlCore camera, ControlConfig config) {
        this.captureListener = new CaptureResultListener(this);
        this.camera = camera;
        this.config = config;
    }


    public final InteropConfig buildOptions() {
        synchronized (this.lock) {
            if (this.completer != null) {
                // The completer's hash code is stored under TAG_OPTION, so a later capture result
                // can be matched to this completer by that number.
                this.builder.options.insertOption(InteropConfig.TAG_OPTION, this.completer.hashCode());
            }
            InteropConfig.Builder camera2ConfigBuilder = this.builder;
            return new InteropConfig(FrozenOptions.from(camera2ConfigBuilder.options));
        }
    }

    public final void replaceCompleter(FutureAdapter.Completer<Void> completer2) {
        this.updatePending = true;
        FutureAdapter.Completer<Void> completer3 = this.completer;
        if (completer3 == null) {
            completer3 = null;
        }

        this.completer = completer2;
        if (this.active) {
            this.camera.executor.execute(new DispatchRunnable(6, this.camera));
            // The flag is cleared only after a dispatch; while the control is inactive it stays
            // true for CameraTask to act on.
            this.updatePending = false;
        }
        if (completer3 != null) {
            completer3.setException(new CameraOperations.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
