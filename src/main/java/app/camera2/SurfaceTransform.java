/*
 * Turns a resolved Surface into a SurfaceTransformOutput with the stored size, crop rect and
 * rotation, holding a use count on the camera surface while the output is open.
 */
package app.camera2;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import app.concurrent.ListenableFuture;
import app.util.Futures;
import app.util.Mapper;
import app.util.Result;

import cameraimpl.DeferredSurface;

import executors.CameraExecutors;

import java.util.Objects;

public final class SurfaceTransform implements Mapper {
    public final CameraSurface cameraSurface;
    public final Size size;
    public final Rect cropRect;
    public final int rotation;

    public SurfaceTransform(CameraSurface cameraSurface, Size size, Rect cropRect, int rotation) {
        this.cameraSurface = cameraSurface;
        this.size = size;
        this.cropRect = cropRect;
        this.rotation = rotation;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        Surface surface = (Surface) obj;
        CameraSurface cameraSurface = this.cameraSurface;
        Objects.requireNonNull(surface);
        try {
            // Taking the use count first means a closed camera surface yields a failed result
            // rather than an exception, and no output is made.
            cameraSurface.incrementUseCount();
        } catch (DeferredSurface.SurfaceClosedException e) {
            return new Result.Task<>(e);
        }
        SurfaceTransformOutput surfaceOutput = new SurfaceTransformOutput(surface, this.size, this.cropRect, this.rotation);
        // Release the surface again once the output has been closed.
        surfaceOutput.closeFuture.delegate.addListener(new TaskRunnable(0, cameraSurface), CameraExecutors.directExecutor());
        // Leaves the new output reachable from the camera surface.
        cameraSurface.surfaceOutput = surfaceOutput;
        return Futures.immediateFuture(surfaceOutput);
    }
}
