package app.runnable;

import camera.impl.CameraControlCore;

/**
 * A deferred action on a target, chosen by kind: kind 6 has a camera control apply its changed
 * options.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((CameraControlCore) target).updateSessionConfig();
    }
}
