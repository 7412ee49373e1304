package app.cameraconfig;

/**
 * The flash's state during a capture.
 */
public enum FlashStatus {
    UNKNOWN,
    NONE,
    READY,
    FIRED
}
