/*
 * Posts or cancels per-app engagement notifications for the entries that EngageRepository.loadApps
 * returns. Only the first call with a non-null context does any work, because engageNotifyStarted
 * is never reset here. When the config flag is off, every entry's notification is cancelled.
 * Otherwise each qualifying entry gets a notification and an app_engage_created event, and every
 * entry not cancelled earlier then goes through cancelIfNotEngaging. Notifications are tagged with
 * the app id and numbered by its hash code plus 4367, so cancelNotification can target the same
 * one.
 */
package com.weldeza.ads;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import io.adjoe.sdk.DqJsDP;
import io.adjoe.sdk.K4SAoD;
import io.adjoe.sdk.NotificationBroadcastReceiver;
import io.adjoe.sdk.R;
import io.adjoe.sdk.RJUuJX;
import io.adjoe.sdk.SharedPreferencesProvider;
import io.adjoe.sdk.yZPGZZ;

import java.util.Collection;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class EngageNotifier {

    public static final AtomicBoolean engageNotifyStarted = new AtomicBoolean();

    public static void showEngageNotifications(Context context) {
        // getAndSet tests and sets the flag in one step, so two concurrent callers cannot both
        // proceed, and a null context returns before the flag is touched.
        if (context == null || engageNotifyStarted.getAndSet(true)) {
            return;
        }

        Collection<RJUuJX> entriesToShow = EngageRepository.loadApps(context).values();
        // The preference defaults to false, so notifications stay off unless it has been enabled.
        final boolean notifyEnabled = SharedPreferencesProvider.qFOv7pZ6(context, "config_EnableEngageNotification", false);
        if (!notifyEnabled) {
            for (RJUuJX entry : entriesToShow) {
                cancelNotification(context, entry.hEIhrqqe);
            }
            return;
        }

        for (RJUuJX entry : entriesToShow) {
            // Entries with TjHrCp6T set are cancelled and skip the final cancelIfNotEngaging call.
            if (entry.TjHrCp6T) {
                cancelNotification(context, entry.hEIhrqqe);
                continue;
            }
            // Posting requires SHV6Fs4o, a false yZPGZZ.b2h9WqKA and no recorded engaged time,
            // which is the exact negation of cancelIfNotEngaging's test, so a just-posted
            // notification survives the call at the end of the loop when both checks agree.
            if (entry.SHV6Fs4o && !yZPGZZ.b2h9WqKA(context, entry) && getEngagedMillis(context, entry.hEIhrqqe) <= 0) {
                try {
                    String appId = entry.hEIhrqqe;
                    // The currency falls back to "rewards" when unset and fills the title format,
                    // while the entry's MoCLuCHt fills the text.
                    String currency = SharedPreferencesProvider.g8uRjFWg(
                            context,
                            "config_Currency",
                            "rewards"
                    );
                    String value = entry.MoCLuCHt;
                    String title = context.getResources().getString(R.string.adjoe_sdk_engagement_notification_title, currency);
                    String notificationText = context.getResources().getString(R.string.adjoe_sdk_engagement_notification_text, value);

                    Bitmap bitmap = BitmapUtils.loadAppIcon(context, appId);

                    NotificationChannelHelper.createNotificationChannels(context);

                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                            context,
                            "playtime_default"
                    );

                    // Set the notification's contents.
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(notificationText);
                    notificationBuilder.setTicker(notificationText);

                    notificationBuilder.setSmallIcon(R.drawable.adjoe_sdk_ic_games);

                    RoundedBitmapDrawable roundedIconDrawable
                            = RoundedBitmapDrawableFactory.create(
                            context.getResources(),
                            bitmap
                    );
                    // The icon is cropped to a circle, then converted back to a bitmap because
                    // setLargeIcon takes a bitmap.
                    roundedIconDrawable.setCircular(true);

                    notificationBuilder.setLargeIcon(BitmapUtils.drawableToBitmap(roundedIconDrawable));
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    // Ongoing stops the user from swiping the notification away, while auto-cancel
                    // still removes it on tap and cancelNotification removes it in code.
                    notificationBuilder.setOngoing(true);
                    notificationBuilder.setAutoCancel(true);
                    // notification click option
                    Intent notificationIntent = new Intent(context, NotificationBroadcastReceiver.class);
                    // Push Open Intent
                    notificationIntent.putExtra("adjoe_action", "open_app");
                    notificationIntent.putExtra("app_id", appId);

                    notificationIntent.putExtra(
                            "adjoe_user_event",
                            "app_engage_clicked"
                    );
                    notificationIntent.putExtra(
                            "adjoe_user_event_context",
                            "{\"app_id\":\"" + appId + "\"}"
                    );


                    // use the hashcode of the app id as a unique id for the pending intent
                    int requestCode = appId.hashCode();
                    // The per-app request code keeps one app's PendingIntent from replacing
                    // another's, and FLAG_UPDATE_CURRENT refreshes the extras when the same app is
                    // posted again.
                    PendingIntent contentIntent = PendingIntent.getBroadcast(
                            context,
                            requestCode,
                            notificationIntent,
                            pendingIntentFlags()
                    );
                    notificationBuilder.setContentIntent(contentIntent);

                    // use the hashcode of the app id as a unique id for the notification
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    if (mNotificationManager != null) {
                        // For example, a hash of 100 gives id 4467, and cancelNotification
                        // recomputes the same tag and id; int overflow wraps the same way in both
                        // places.
                        mNotificationManager.notify(appId, requestCode + 4367, notificationBuilder.build());
                    }

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("app_id", appId);

                    // Any exception from building, posting or this report is caught below and
                    // logged, so one failing entry does not stop the remaining entries.
                    K4SAoD.NlQVay2f(context).QuUk88Ju(
                            context,
                            "app_engage_created",
                            "system",
                            jsonObject,
                            null,
                            null,
                            true
                    );


                } catch (Exception ex) {
                    AdLogger.logException("Pokemon", ex);
                }
            }

            // Runs for each entry not cancelled by the TjHrCp6T branch, whether or not a
            // notification was just posted.
            cancelIfNotEngaging(context, entry);
        }
    }


    public static long getEngagedMillis(@NonNull Context context, String appId) {
        long engagedMillis = 0;
        TreeSet<DqJsDP> applicationEngagedEvents = EngageRepository.getEngagedEvents(context, appId);
        for (DqJsDP event : applicationEngagedEvents) {
            // Each event adds qFOv7pZ6 minus T6zqwhxG, for example 5000 and 2000 add 3000, and an
            // empty set gives 0.
            engagedMillis += event.qFOv7pZ6 - event.T6zqwhxG;
        }
        return engagedMillis;
    }

    public static void cancelNotification(@NonNull Context context, String appId) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Tag and id must match those used in notify, and a null appId throws on hashCode
                // and is logged by the catch.
                notificationManager.cancel(appId, appId.hashCode() + 4367);
            }
        } catch (Exception ex) {
            AdLogger.logException("Pokemon", ex);
        }
    }

    public static void cancelIfNotEngaging(@NonNull Context context, RJUuJX entry) {
        // Cancels once an entry no longer meets the posting condition used in
        // showEngageNotifications.
        if (!entry.SHV6Fs4o || yZPGZZ.b2h9WqKA(context, entry) || getEngagedMillis(context, entry.hEIhrqqe) > 0) {
            cancelNotification(context, entry.hEIhrqqe);
        }
    }

    public static int pendingIntentFlags() {
        // From Android 12 (API 31) a PendingIntent must state its mutability, so FLAG_MUTABLE is
        // added there, and older versions get only FLAG_UPDATE_CURRENT.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
    }

}
