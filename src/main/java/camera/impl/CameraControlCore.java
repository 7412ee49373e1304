package camera.impl;

import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

/**
 * A camera's control: the executor its work runs on, and the update that applies changed
 * options to the capture session.
 */
public abstract class CameraControlCore {
    public final Executor executor;

    public CameraControlCore(Executor executor) {
        this.executor = executor;
    }

    public abstract void updateSessionConfig();

    /**
     * Hears each capture result; returns true once it wants no more.
     */
    public interface ResultListener {
        boolean onCaptureResult(TotalCaptureResult totalCaptureResult);
    }
}
