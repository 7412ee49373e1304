/*
 * Holds press and select state sets and two static helpers for ripple colours. One returns a
 * colour list, substituting a single-colour list for null and logging a warning on some platform
 * versions. The other tests a state array for an enabled-plus-interactive combination.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public final class RippleUtils {
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
    /**
     * sanitizeColorStateList uses this set to read the pressed colour that it compares with the
     * default.
     */
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleUtils.class.getSimpleName();

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        // Outside API 22 to 27 inclusive, the list is returned as given, with no check.
        if (Build.VERSION.SDK_INT < 22 || Build.VERSION.SDK_INT > 27) {
            return colorStateList;
        }
        // The list is never changed, only logged about. Its default colour has alpha 0 while the
        // pressed colour does not. If no state matches, getColorForState returns the fallback 0,
        // so no warning is logged.
        if (Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(PRESSED_ENABLED_STATE_SET, 0)) != 0) {
            Log.w(TAG,
                    "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }

    // True when the states contain enabled together with focused, pressed or hovered.
    public static boolean hasEnabledInteractiveState(int[] states) {
        boolean enabled = false;
        boolean interactive = false;
        for (int state : states) {
            // Order and duplicates do not matter, and an empty array returns false. Because of the
            // else-if, one value sets at most one flag.
            if (state == 16842910) {
                enabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                interactive = true;
            }
        }
        if (enabled && interactive) {
            return true;
        }
        return false;
    }
}
