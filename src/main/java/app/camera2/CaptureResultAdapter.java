/*
 * Pairs a camera2 CaptureResult with the tags of its request, and turns two of the result's keys
 * into values that need no camera2 constants: a FlashStatus and a timestamp.
 */
package app.camera2;

import android.hardware.camera2.CaptureResult;

import app.cameraconfig.CaptureTags;
import app.cameraconfig.FlashStatus;

/**
 * A camera2 capture result with the tags of its request.
 */
public final class CaptureResultAdapter {
    public final CaptureTags tagBundle;
    public final CaptureResult captureResult;

    public CaptureResultAdapter(CaptureTags tagBundle, CaptureResult captureResult) {
        this.tagBundle = tagBundle;
        this.captureResult = captureResult;
    }

    /**
     * An absent FLASH_STATE gives UNKNOWN, READY gives READY, and FIRED and PARTIAL both give
     * FIRED. Any other value, such as UNAVAILABLE or CHARGING, falls to NONE.
     */
    public FlashStatus getFlashState() {
        Integer state = captureResult.get(CaptureResult.FLASH_STATE);
        if (state == null) {
            return FlashStatus.UNKNOWN;
        }
        switch (state) {
            case CaptureResult.FLASH_STATE_READY:
                return FlashStatus.READY;
            case CaptureResult.FLASH_STATE_FIRED:
            case CaptureResult.FLASH_STATE_PARTIAL:
                return FlashStatus.FIRED;
            default:
                return FlashStatus.NONE;
        }
    }

    /**
     * The sensor's start-of-exposure time in nanoseconds, or -1 when the result has none.
     */
    public long getTimestamp() {
        Long timestamp = captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        return timestamp == null ? -1L : timestamp;
    }
}
