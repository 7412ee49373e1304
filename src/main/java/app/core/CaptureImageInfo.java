package app.core;

import app.cameraconfig.CaptureTags;
import app.exif.ExifRecord;

/**
 * What a captured image carries besides its pixels.
 */
public interface CaptureImageInfo {
    int getRotationDegrees();

    void populateExifData(ExifRecord.Builder builder);

    CaptureTags getTagBundle();

    long getTimestamp();
}
