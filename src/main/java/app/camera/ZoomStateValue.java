package app.camera;

/**
 * A zoom state; ImmutableZoomState holds its four values.
 */
public abstract class ZoomStateValue {
}
