package app.camera2;

/**
 * One camera output surface; SurfaceEdge holds a list of them.
 */
public class CameraSurface {
}
