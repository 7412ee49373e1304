/*
 * Runs one of two jobs, chosen by which constructor built it. Mode 0 applies an active or inactive
 * state change to a Camera2Control. Mode 1 releases a MediaCodec when its flag is true.
 */
package camera.control;

import android.media.MediaCodec;

import app.concurrent.FutureAdapter;
import app.runnable.DispatchRunnable;

import camera.core.CameraOperations;
import camera.impl.CameraControlCore;

public final class CameraTask implements Runnable {
    public final int mode;
    public final boolean enabled;
    public final Object target;

    public CameraTask(Camera2Control camera2Control, boolean z) {
        this.mode = 0;
        this.target = camera2Control;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Camera2Control control = (Camera2Control) this.target;
                boolean active = this.enabled;
                // Setting the state the control already has does nothing; only a real change acts.
                if (control.active != active) {
                    control.active = active;
                    if (active) {
                        // On activation, an update requested while inactive is dispatched now as a
                        // DispatchRunnable in mode 6 on the camera executor, and the pending flag
                        // is cleared.
                        if (control.updatePending) {
                            CameraControlCore camera = control.camera;
                            camera.executor.execute(new DispatchRunnable(6, camera));
                            control.updatePending = false;
                        }
                    } else {
                        // On deactivation, the pending completer fails with
                        // OperationCanceledException and is dropped, so CaptureResultListener
                        // cannot later complete it.
                        FutureAdapter.Completer<Void> completer = control.completer;
                        if (completer != null) {
                            completer.setException(new CameraOperations.OperationCanceledException("The camera control has became inactive."));
                            control.completer = null;
                        }
                    }
                }
                return;
            default:
                if (this.enabled) {
                    MediaCodec codec = (MediaCodec) this.target;
                    // A null codec is skipped, and when the flag is false the codec is left
                    // unreleased.
                    if (codec != null) {
                        codec.release();
                    }
                }
                return;
        }
    }

    public CameraTask(boolean z, MediaCodec codec) {
        this.mode = 1;
        this.enabled = z;
        this.target = codec;
    }
}
