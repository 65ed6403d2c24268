/*
 * Builds a notification with the builder that suits the running API level and pairs it with the
 * NotificationManager that should post it. A caller constructs a Builder, fills in whichever
 * builder field is non-null, calls build, then posts through manager.
 */
package com.elrivel.walk.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * A built notification and the manager that posts it. The Builder opens the notification
 * channel (API 26 and up) and hands out the platform builder there (modernBuilder), the
 * compat builder below (compatBuilder), for the caller to fill in.
 */
public class TaskHandler {
    public final NotificationManager manager;
    public final Notification notification;

    public TaskHandler(NotificationManager manager, Notification notification) {
        this.manager = manager;
        this.notification = notification;
    }

    public static class Builder {
        public final NotificationManager manager;
        public Notification.Builder modernBuilder;
        public NotificationCompat.Builder compatBuilder;

        public Builder(Context context, NotificationManager manager, String channelId, String channelName, int smallIcon) {
            this.manager = manager;
            // From API 26 every notification needs a channel; re-creating an existing channel id
            // keeps the importance it already has, so this can run on every Builder construction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // An ongoing status notification: shown quietly, without sound or heads-up.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(channel);
                // Only one of modernBuilder and compatBuilder is ever set and the other stays
                // null, so a caller must test the same SDK level before touching one.
                this.modernBuilder = new Notification.Builder(context, channelId).setSmallIcon(smallIcon);
            } else {
                this.compatBuilder = new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon);
            }
        }

        public TaskHandler build() {
            // Uses the same SDK test as the constructor, so it always reads the builder that was
            // created there.
            Notification notification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? modernBuilder.build() : compatBuilder.build();
            return new TaskHandler(manager, notification);
        }
    }
}
