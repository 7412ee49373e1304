package app.core;

import android.util.Log;

/**
 * The camera code's log.
 */
public final class CameraLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
