package com.quavavia.bnbwallet

import M.b_2
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.quavavia.bnbwallet.registrationmvvm.RegistrationActivity
import u3.t_2

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: t_2) {
        try {
            val intent = Intent(this, RegistrationActivity::class.java);
            // If RegistrationActivity is already in the task, activities above it are closed
            // instead of stacking a new copy.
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
            // Must match the channel id created above; on API 26+ a post to an unknown channel is
            // dropped.
            val builder = NotificationCompat.Builder(this, "Default");
            builder.setSmallIcon((R.drawable.app_logo_tin_foregraound));
            builder.setContentTitle(remoteMessage.r()!!.a);
            builder.setContentText(remoteMessage.r()!!.b);
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            // A fixed id of 0 replaces the previous notification instead of adding another.
            nm.notify(0, builder.build());
        } catch (e: Exception) {

            // A null notification payload also lands here; the data map is still built.
            e.printStackTrace()
        }
        // Lazily build the message's data map from its bundle, skipping the reserved keys
        if (remoteMessage.j == null) {
            val mapBuilder: b_2<String, String> = b_2()
            val data: Bundle = remoteMessage.i
            for (key in data.keySet()) {
                val value = data.get(key)
                // Non-String bundle values are left out of the map.
                if (value is String) {
                    val stringValue = value as String
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && key != "from" && key != "message_type" && key != "collapse_key") {
                        mapBuilder.put(key, stringValue)
                    }
                }
            }
            remoteMessage.j = mapBuilder
        }
        val myMap: MutableMap<String, String>? = remoteMessage.j
        val rm: t_2.a_2? = remoteMessage.r()
    }
}
