/*
 * Abstract source of the camera-surface list that SurfaceEdge compares.
 */
package app.camera2;

import java.util.List;

public abstract class SurfaceEdgeBase {
    public abstract List<CameraSurface> getSurfaces();
}
