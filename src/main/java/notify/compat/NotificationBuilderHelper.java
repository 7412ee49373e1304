/*
 * Static one-line helpers for API 26+ notification building, bitmap decoding and StrictMode setup,
 * so version-gated callers can reach them. The fallback channel id matches the one
 * NotificationApi26Helper.getFallbackChannel reads, and it uses default importance, one step below
 * the availability channel.
 */
package notify.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.StrictMode;

public final class NotificationBuilderHelper {

    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel createFallbackChannel(String channelName) {
        return new NotificationChannel("fcm_fallback_notification_channel", channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * BADGE_ICON_NONE asks the launcher not to show an icon on the notification's badge.
     */
    public static Notification.Builder withBadgeIconType(Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    /**
     * GROUP_ALERT_ALL lets both the summary and the child notifications of a group make sound and
     * vibrate.
     */
    public static void setGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
