/*
 * Posts a fixed notification about new listings each time a broadcast arrives. Tapping it opens
 * SplashActivity. On API 26 and up it first registers the channel the notification is posted to.
 */
package ru.galledex.otdamdarom;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class AlertReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        createNewNotification(context);
    }
    private void createNewNotification(Context context) {
        String CHANNEL_ID = "notify_003";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(),
                CHANNEL_ID);
        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
        // Request code 0 and no flags, so every alert uses the same pending intent for the splash
        // screen.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        // Expanded view repeats the message under the app title and adds a summary line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText("Посмотрите новые объявления");
        bigTextStyle.setBigContentTitle("Отдам даром");
        bigTextStyle.setSummaryText("Новые объявления");
        builder.setContentIntent(pendingIntent);

        builder.setSmallIcon(R.drawable.logo);

        //Установить заголовок
        builder.setContentTitle("Отдам даром");
        //Установить текст
        builder.setContentText("Посмотрите новые объявления");
        //Установить приоритет
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setStyle(bigTextStyle);
        // Removes the notification from the shade once the user taps it.
        builder.setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelName = "Channel human readable title";
        // The channel must exist before notify on API 26+. Creating it again with the same id adds
        // no duplicate, so it is created on every alert.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ the importance, not the builder priority,
            // decides how intrusive the alert is.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = builder.build();
        // The fixed id 0 makes each new alert replace any earlier one still shown.
        notificationManager.notify(0, notification);
    }
}
