/*
 * Thin static wrappers over Android calls that need API level 26 (Android 8.0) or newer:
 * notification channels, notification timeouts, bitmap colour spaces, camera output configurations
 * and special method handles. Callers must check the platform version first, because these types
 * and members are absent on older releases. The channel ids are shared across helpers:
 * getFallbackChannel looks up the same id that NotificationBuilderHelper.createFallbackChannel
 * creates.
 */
package notify.compat;

import api.BnbWalletApi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class NotificationApi26Helper {

    /**
     * High importance lets notifications on this channel make sound and appear as heads-up; the
     * channel only takes effect once it is registered with
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return new NotificationChannel("com.google.android.gms.availability", channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Returns null until a channel with this id has been registered, so a caller can use the
     * result to decide whether to create one.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class cls) {
        return new OutputConfiguration(size, cls);
    }

    /**
     * Returns a handle that invokes method without virtual dispatch, the way a super call made
     * from BnbWalletApi would.
     */
    public static MethodHandle unreflectSpecialMethod(MethodHandles.Lookup lookup, Method method)
            throws IllegalAccessException {
        // The lookup needs private access to BnbWalletApi, or unreflectSpecial throws
        // IllegalAccessException.
        return lookup.unreflectSpecial(method, BnbWalletApi.class);
    }

    /**
     * A timeout of 0 sets no automatic cancellation, so the notification stays until it is
     * dismissed or cancelled.
     */
    public static Notification.Builder disableNotificationTimeout(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }

    /**
     * With null, the decoder picks a colour space from the image itself instead of converting to a
     * requested one.
     */
    public static void resetPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
