/*
 * Handles the push service's callbacks: a new token is stored in shared preferences, and each
 * incoming data message is forwarded and shown. onMessageReceived records the arrival time for a
 * type "1" push, sends all data entries as a local broadcast, then posts a notification whose tap
 * opens MainActivity with the same entries as extras. Missing titles and texts fall back to string
 * resources chosen by the type.
 */
package com.seldaro;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.seldaro.Utile.MyPreferences;
import com.seldaro.Utile.SharedPrefManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the service's pushes. Every data entry goes to MainActivity twice: as a local
 * broadcast for a running activity, and as the extras of the notification's tap intent.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "driver_push";
    /**
     * One fixed id, so each new push replaces the notification of the one before.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onNewToken(String token) {
        SharedPrefManager.saveDeviceToken(this, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        // Compared as a string, since every data value arrives as text; a missing type is null and
        // skips this step.
        if ("1".equals(type)) {
            // MainActivity counts the 60-second accept window from this time when it is opened
            // from the notification.
            MyPreferences.setPref(this, "request_time", String.valueOf(System.currentTimeMillis()));
        }

        // Received only by a receiver registered in this process for this action, such as a
        // running MainActivity.
        Intent broadcast = new Intent("customer_book_request_main_activity");
        putExtras(broadcast, data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

        showNotification(data, type);
    }

    /**
     * Every entry becomes a String extra under its own key; an empty map adds nothing.
     */
    private void putExtras(Intent intent, Map<String, String> data) {
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
    }

    private void showNotification(Map<String, String> data, String type) {
        Intent intent = new Intent(this, MainActivity.class);
        putExtras(intent, data);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 and FLAG_UPDATE_CURRENT reuse one pending intent, so its extras are
        // replaced with the latest push's data; FLAG_IMMUTABLE keeps other apps from changing
        // them.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String title = data.get("title");
        if (title == null || title.isEmpty()) {
            title = getString(R.string.app_name);
        }
        String text = data.get("message");
        if (text == null || text.isEmpty()) {
            text = getString(defaultText(type));
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android O on; creating one whose id already exists leaves it in
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Type "6" gives push_text_trips, "7" push_text_return, and null or any unlisted type
     * push_text_other.
     */
    private int defaultText(String type) {
        if ("1".equals(type)) {
            return R.string.push_text_request;
        } else if ("6".equals(type)) {
            return R.string.push_text_trips;
        } else if ("7".equals(type)) {
            return R.string.push_text_return;
        }
        return R.string.push_text_other;
    }
}
