package app.camera2;

import androidx.camera.core.s_2;

import camera.OutputSurface;

/**
 * Two callbacks: one takes an OutputSurface request, the other a result object.
 */
public interface SurfaceListener {
    void onRequest(OutputSurface request);
    void onResult(s_2 result);
}
