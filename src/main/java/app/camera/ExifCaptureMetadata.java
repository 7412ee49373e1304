/*
 * Exposes a camera capture result as image info and copies its metadata into EXIF attributes.
 * populateExifData reads the flash state, crop region, JPEG orientation, exposure time, aperture,
 * sensitivity, focal length and white-balance mode from the wrapped CaptureResult. It writes each
 * attribute only when its source value is present. Rotation is always reported as 0, and the tags
 * and timestamp come straight from the adapter.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CaptureResult;
import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.camera2.CaptureResultAdapter;
import app.cameraconfig.CaptureTags;
import app.cameraconfig.FlashStatus;
import app.core.CameraLog;
import app.core.CaptureImageInfo;
import app.exif.ExifRecord;

public final class ExifCaptureMetadata implements CaptureImageInfo {

    public final CaptureResultAdapter result;

    public ExifCaptureMetadata(CaptureResultAdapter result) {
        this.result = result;
    }

    @Override
    public final int getRotationDegrees() {
        return 0;
    }

    @Override
    public final void populateExifData(ExifRecord.Builder builder) {
        CaptureResultAdapter source = this.result;
        FlashStatus flashState = source.getFlashState();
        if (flashState != FlashStatus.UNKNOWN) {
            int ordinal = flashState.ordinal();
            // Maps flash-state ordinals to EXIF Flash values: ordinal 1 gives 32, ordinal 2 gives
            // 0, ordinal 3 gives 1. Any other ordinal gives -1, which is only logged.
            int i = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? -1 : 1 : 0 : 32;
            if (i == -1) {
                CameraLog.warn("ExifData", "Unknown flash state: " + flashState);
            } else {
                // Bit 0 of the EXIF Flash value means the flash fired; only the value 1 sets it
                // here, and that also sets LightSource to 4, the EXIF code for flash.
                if ((i & 1) == 1) {
                    builder.setAttribute("LightSource", String.valueOf(4), builder.attributes);
                }
                builder.setAttribute("Flash", String.valueOf(i), builder.attributes);
            }
        }
        ArrayList attributes = builder.attributes;
        // Image size is taken from the sensor crop region, not from the output buffer, so a
        // 4000x3000 crop writes 4000 and 3000.
        Rect rect = (Rect) source.captureResult.get(CaptureResult.SCALER_CROP_REGION);
        if (rect != null) {
            builder.setAttribute("ImageWidth", String.valueOf(rect.width()), attributes);
            builder.setAttribute("ImageLength", String.valueOf(rect.height()), attributes);
        }
        Integer num = (Integer) source.captureResult.get(CaptureResult.JPEG_ORIENTATION);
        if (num != null) {
            builder.setOrientationDegrees(num);
        }
        Long l = (Long) source.captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (l != null) {
            // Exposure time arrives in nanoseconds and is written in seconds: 10,000,000 ns
            // becomes 0.01.
            builder.setAttribute("ExposureTime", String.valueOf(((double) l.longValue()) / ((double) TimeUnit.SECONDS.toNanos(1))), attributes);
        }
        Float f = (Float) source.captureResult.get(CaptureResult.LENS_APERTURE);
        if (f != null) {
            builder.setAttribute("FNumber", String.valueOf(f.floatValue()), attributes);
        }
        Integer num2 = (Integer) source.captureResult.get(CaptureResult.SENSOR_SENSITIVITY);
        if (num2 != null) {
            int intValue = num2.intValue();
            // The post-RAW boost key exists only from API 24, so older devices write the unboosted
            // sensitivity.
            if (Build.VERSION.SDK_INT >= 24) {
                Integer num3 = (Integer) source.captureResult.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
                if (num3 != null) {
                    // The boost is a percentage: 150 turns ISO 100 into 150, while 200 doubles
                    // it.
                    intValue = (int) (intValue * (num3.intValue() / 100.0f));
                }
            }
            builder.setAttribute("SensitivityType", String.valueOf(3), attributes);
            // SensitivityType 3 pairs with the ISO value, which is clamped to 65535 because the
            // EXIF field is 16-bit.
            builder.setAttribute("PhotographicSensitivity", String.valueOf(Math.min(65535, intValue)), attributes);
        }
        Float f2 = (Float) source.captureResult.get(CaptureResult.LENS_FOCAL_LENGTH);
        if (f2 != null) {
            // Focal length is written as a rational over 1000: 4.25 mm becomes 4250/1000, and
            // digits past the third decimal are truncated.
            builder.setAttribute("FocalLength", ((long) (f2.floatValue() * 1000.0f)) + "/1000", attributes);
        }
        Integer num4 = (Integer) source.captureResult.get(CaptureResult.CONTROL_AWB_MODE);
        if (num4 != null) {
            ExifRecord.WhiteBalance whiteBalance = ExifRecord.WhiteBalance.AUTO;
            // AWB mode 0 (CONTROL_AWB_MODE_OFF) counts as manual; every other mode counts as auto.
            if (num4.intValue() == 0) {
                whiteBalance = ExifRecord.WhiteBalance.MANUAL;
            }
            int ordinal2 = whiteBalance.ordinal();
            builder.setAttribute("WhiteBalance", ordinal2 != 0 ? ordinal2 != 1 ? null : String.valueOf(1) : String.valueOf(0), attributes);
        }
    }

    @Override
    public final CaptureTags getTagBundle() {
        return this.result.tagBundle;
    }

    @Override
    public final long getTimestamp() {
        return this.result.getTimestamp();
    }
}
