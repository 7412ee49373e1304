/*
 * Callback contract taking a surface output and, separately, a surface request.
 */
package app.camera2;

import androidx.camera.core.SurfaceOutput;

import androidx.camera.core.SurfaceRequest;

public interface SurfaceListener {
    void onRequest(SurfaceOutput request);
    void onResult(SurfaceRequest result);
}
