/*
 * Tells the user about rewards earned in a partner app, either as a system notification or as a
 * custom toast. showRewardToast looks up the partner by package name and, depending on
 * yZPGZZ.zFq35Bzn and the config_BestPlayOfferwall setting, shows the notification, the toast or
 * nothing. showRewardNotification builds its text from mmRPYq2m and espDiff and posts a
 * short-lived, high-priority notification. Both methods catch and log exceptions instead of
 * passing them to callers.
 */
package com.weldeza.ads;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import io.adjoe.sdk.RJUuJX;
import io.adjoe.sdk.R;
import io.adjoe.sdk.SharedPreferencesProvider;

public final class RewardNotifier {

    public static void showRewardToast(@NonNull Context context,@NonNull String packageName, long rewardsEarned, String assetUri) {
        try {
            RJUuJX currentPartner = EngageRepository.findPartnerApp(context, packageName);
            // A missing partner, or one without hEIhrqqe, stops here with a log line and shows
            // neither a toast nor a notification.
            if (currentPartner == null || currentPartner.hEIhrqqe == null) {
                AdLogger.logMessage("Adjoe", "Could not retrieve partner app for reward toast: " + packageName);
                return;
            }

            if (io.adjoe.sdk.yZPGZZ.zFq35Bzn(context)) {
                // An espDiff of -1 makes minsEarned 1 and fails the espDiff > 0 test, so the text
                // is the pir or the general message, never the timed one.
                showRewardNotification(context, currentPartner, rewardsEarned, -1);
                return;
            }

            final String partnerAppPackageName = currentPartner.hEIhrqqe;
            String bestplayConfig = SharedPreferencesProvider.g8uRjFWg(context, "config_BestPlayOfferwall","");
            // Only the exact string "allow" suppresses the toast; the default "" or any other
            // value lets it show.
            boolean isBestplayOfferwall = "allow".equals(bestplayConfig);
            if (!isBestplayOfferwall) {
                RewardToastDisplayer.showToast(context, partnerAppPackageName, rewardsEarned, assetUri, "#FFFFFF");
            }
        } catch (Exception e) {
            AdLogger.logMessageWithException("Adjoe", "Exception while displaying reward toast", e);
        }
    }

    public static void showRewardNotification(@NonNull Context context, @Nullable RJUuJX currentPartner,
                                               long rewardsEarned, long espDiff) {
        // don't show notification without a partner package name
        if (currentPartner == null || currentPartner.hEIhrqqe == null) {
            return;
        }
        try {
            NotificationChannelHelper.createNotificationChannels(context);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context, "playtime_default");
            // The currency name comes from config and falls back to "rewards" when unset; both the
            // text and the title use it.
            String rewardNameOrDefault = SharedPreferencesProvider.g8uRjFWg(context, "config_Currency", "rewards");
            String contentText;

            // Whole minutes from espDiff, at least 1: 150 gives 2, while 30, 0 or -1 give 1.
            int minsEarned = espDiff / 60 > 0 ? (int) (espDiff / 60) : 1;
            // A positive mmRPYq2m takes priority over any time text; the timed plural text needs a
            // positive espDiff under 3600, since 3600 gives minsEarned 60 and falls through to the
            // general text.
            if (currentPartner.mmRPYq2m > 0) {
                contentText = context.getResources().getString(R.string.pir_reward_notification_text);
            } else if (espDiff > 0 && (minsEarned < 60)) {
                if (espDiff > 0) {
                    contentText = context.getResources().getQuantityString(R.plurals.fg_notification_2_text_with_time,
                            minsEarned, rewardNameOrDefault, minsEarned);
                } else {
                    contentText = "";
                }
            } else {
                contentText = context.getResources().getString(R.string.fg_notification_2_text_more_general, rewardNameOrDefault);
            }
            notificationBuilder.setContentText(contentText);
            notificationBuilder.setTicker(contentText);
            notificationBuilder.setContentTitle(context.getResources()
                    .getString(R.string.fg_notification_2_title_value_currency, rewardsEarned, rewardNameOrDefault));
            notificationBuilder.setSmallIcon(R.drawable.adjoe_sdk_ic_games);
            Bitmap bitmap = BitmapUtils.getAppIcon(context, currentPartner.hEIhrqqe);
            if (bitmap == null) {
                // default to the host app's icon
                bitmap = BitmapUtils.getAppIcon(context, context.getPackageName());
            }
            if (bitmap != null) {
                // The icon is drawn as a circle and turned back into a Bitmap, because
                // setLargeIcon takes a Bitmap.
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                roundedBitmapDrawable.setCircular(true);
                Bitmap mainBitmap = BitmapUtils.drawableToBitmap(roundedBitmapDrawable);
                notificationBuilder.setLargeIcon(mainBitmap);
            }
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            // The notification dismisses itself after 5000 ms, that is, 5 seconds.
            notificationBuilder.setTimeoutAfter(5000);
            notificationBuilder.setOngoing(false);
            notificationBuilder.setAutoCancel(true); // remove when clicked

            // The id comes from hEIhrqqe's hash plus 84751, with hEIhrqqe also used as the tag, so
            // a new reward for the same partner replaces the earlier notification instead of
            // stacking.
            int notificationId = currentPartner.hEIhrqqe.hashCode();
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService may return null; in that case nothing is posted.
            if (notificationManager != null) {
                notificationManager.notify(currentPartner.hEIhrqqe, notificationId + 84751, notificationBuilder.build());
            }
        } catch (Exception e) {
            AdLogger.logException("Pokemon", e);
        }
    }

}
