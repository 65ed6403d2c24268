/*
 * Registers the one high-importance notification channel the app's notices are posted to; it is a
 * no-op on Android versions without channels.
 */
package com.weldeza.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The notification channel that the offerwall's notices are posted to ("playtime_default").
 */
public final class NotificationChannelHelper {

    private NotificationChannelHelper() {
    }

    /** Creates the channel where Android has channels (8.0 and later); creating it again changes nothing. */
    public static void createNotificationChannels(Context context) {
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // versions return before touching them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null manager means no channel is made, and no error is raised.
        if (manager != null) {
            manager.createNotificationChannel(new NotificationChannel("playtime_default", "Playtime",
                    NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
