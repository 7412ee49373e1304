/*
 * Static one-call helpers that obtain or configure platform builders and services: static text
 * layouts, a StrictMode thread policy, the notification manager and camera stream formats.
 */
package app.camera;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class BuilderHelper {

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int end, TextPaint paint, int width) {
        // The text range always starts at index 0, so end is both the end offset and the number of
        // characters laid out.
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    /**
     * The result is typed as Object, so callers must cast it to NotificationManager.
     */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static int[] getInputOutputFormats(StreamConfigurationMap map) {
        // Gives the output formats the map reports as valid when the input stream uses
        // ImageFormat.PRIVATE.
        return map.getValidOutputFormatsForInput(ImageFormat.PRIVATE);
    }
}
