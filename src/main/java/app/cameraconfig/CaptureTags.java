package app.cameraconfig;

/**
 * The tags a capture request carried.
 */
public final class CaptureTags {
}
