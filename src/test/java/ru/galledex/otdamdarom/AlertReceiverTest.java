/*
 * Checks AlertReceiver through Robolectric: two broadcasts are sent, the main looper is drained,
 * then the shadow NotificationManager must hold one notification with fixed title, text and
 * channel.
 */
package ru.galledex.otdamdarom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlertReceiverTest {
    @Test
    public void broadcastPostsOneNotificationThatOpensSplash() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, AlertReceiver.class));
        // A second broadcast checks that repeated alerts replace the posted notification rather
        // than add another.
        app.sendBroadcast(new Intent(app, AlertReceiver.class));
        // Broadcasts are only delivered once the main looper runs, so without this the manager
        // would hold nothing.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Отдам даром", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Посмотрите новые объявления", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("notify_003", notification.getChannelId());
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        assertEquals(3, manager.getNotificationChannel("notify_003").getImportance());
        // The shadow exposes the Intent wrapped in the PendingIntent, so its component shows which
        // Activity a tap launches.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
