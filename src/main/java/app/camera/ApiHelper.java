/*
 * Thin static wrappers that each forward one call to an Android platform API: permission checks,
 * camera reprocessing input configuration, keystore key generation, media descriptions and text
 * layout builders. They keep no state. Each method returns or changes exactly what the underlying
 * platform call does.
 */
package app.camera;

import android.Manifest;
import android.content.Context;
import android.hardware.camera2.params.InputConfiguration;
import android.media.MediaDescription;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Layout;
import android.text.StaticLayout;

import com.quavavia.bnbwallet.welcome.sliderpage.MainActivity;

public final class ApiHelper {

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    public static InputConfiguration createInputConfiguration(int width, int height, int format) {
        return new InputConfiguration(width, height, format);
    }

    public static KeyGenParameterSpec.Builder requireUserAuthentication(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationRequired(true);
    }

    /**
     * This adds nothing beyond requireUserAuthentication, so every builder passed through here
     * ends up requiring user authentication before the key can be used.
     */
    public static KeyGenParameterSpec.Builder configureKeyGenBuilder(KeyGenParameterSpec.Builder builder) {
        return requireUserAuthentication(builder);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setLineSpacingExtra(StaticLayout.Builder builder, float spacingMultiplier) {
        // The first argument of setLineSpacing is the extra spacing, fixed here at 0, so only the
        // multiplier changes; for example, 1.5f gives 1.5 times the normal line height with no
        // added pixels.
        builder.setLineSpacing(0f, spacingMultiplier);
    }

    public static void setTextAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    /**
     * The result depends only on the platform's rationale logic for POST_NOTIFICATIONS in the
     * given activity.
     */
    public static boolean shouldShowNotificationRationale(MainActivity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
    }
}
