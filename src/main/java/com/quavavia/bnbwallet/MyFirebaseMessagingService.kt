/*
 * Receives push-messaging callbacks: each new token is saved to preferences, and each incoming
 * message becomes a system notification that opens the registration screen when tapped. The
 * notification uses the "Default" channel, which is registered first on API 26 and above. Any
 * exception while building or posting the notification is printed, and that message is then
 * dropped.
 */
package com.quavavia.bnbwallet

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.common.PreferencesStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        // Kept under the same key the app stores the token it fetches at start.
        PreferencesStore(applicationContext).put("fcmToken", String::class.java, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            val intent = Intent(this, RegistrationActivity::class.java);
            // If the registration screen is already in the task, the activities above it are
            // cleared instead of stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
            if (Build.VERSION.SDK_INT >= 26) {
                // Create the NotificationChannel, but only on API 26+
                val channel =
                    NotificationChannel("Default", "Default", NotificationManager.IMPORTANCE_HIGH);
                channel.description = "Default";
                nm.createNotificationChannel(channel);

            }
            val builder = NotificationCompat.Builder(this, "Default");
            builder.setSmallIcon((R.drawable.app_logo_tin_foregraound));
            // A message with no notification payload throws here; the catch below prints the error
            // and no notification appears.
            builder.setContentTitle(remoteMessage.notification!!.title);
            builder.setContentText(remoteMessage.notification!!.body);
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            // The fixed id 0 means each new message replaces the previous notification instead of
            // adding another.
            nm.notify(0, builder.build());
        } catch (e: Exception) {

            e.printStackTrace()
        }
        val myMap: MutableMap<String, String>? = remoteMessage.data
        val rm: RemoteMessage.Notification? = remoteMessage.notification
    }
}
