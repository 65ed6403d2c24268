/*
 * Starts the step-counting work. On Android O and later it builds an ongoing notification that
 * shows zero steps, distance and calories, and uses it to make itself a foreground service. It
 * then starts TodayStepService and registers TodayStepBootCompleteReceiver for boot, screen and
 * unlock broadcasts. The notification setters choose modernBuilder or compatBuilder on
 * TaskHandler.Builder by SDK level. The built TaskHandler is kept in mTrashHandler for its manager
 * and notification. Nothing binds to this service, since onBind returns null.
 */
package com.elrivel.walk.lib;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.app.walk.base.util.LocaleUtils;
import com.app.walk.base.util.StepCalculator;
import com.obvadex.walk.MainActivity;
import com.elrivel.walk.lib.step.TodayStepBootCompleteReceiver;
import com.elrivel.walk.lib.step.TodayStepService;

public class WalkRunServices extends Service {
    /**
     * Set in onCreate only on Android O and later; below that it stays null.
     */
    public NotificationManager notificationManager;
    /**
     * Holds the built notification and its manager; it is null until onCreate builds it, and it is
     * never built below Android O.
     */
    public TaskHandler mTrashHandler;

    /**
     * Runs before onCreate, so every getString and resource lookup in this service goes through
     * the context returned by LocaleUtils.wrapContext.
     */
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase));
    }

    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            synchronized (this) {
                this.notificationManager = (NotificationManager) getSystemService("notification");
                // getIdentifier returns 0 when no such resource exists, which switches to the
                // bundled noti_icon.
                int identifier = getResources().getIdentifier("icon_step_small", "mipmap", getPackageName());
                if (identifier == 0) {
                    identifier = R.drawable.noti_icon;
                }
                // Stays an empty intent if building the MainActivity intent throws, so the
                // PendingIntent below still receives an intent.
                Intent tmpMain = new Intent();
                try {
                    Class<?> clazz = MainActivity.class;
                    tmpMain = new Intent(this, clazz);
                    // A new task is needed because the start comes from a service, not an
                    // activity.
                    tmpMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
                // FLAG_UPDATE_CURRENT makes an existing PendingIntent with request code 0 take
                // this intent's extras.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, tmpMain, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                // Zero steps give the starting distance and calorie values that the text shows
                // before any counting.
                String distanceDisplay = StepCalculator.distanceFor(0);
                String caloriesDisplay = StepCalculator.caloriesFor(0);
                String cal_meter = getString(R.string.step_calorie_km_str, caloriesDisplay, distanceDisplay);
                int noti_id = getResources().getIdentifier("noti_icon", "drawable", getPackageName());
                Bitmap largeBitmap = noti_id != 0 ? BitmapFactory.decodeResource(getResources(), noti_id) : BitmapFactory.decodeResource(getResources(), R.drawable.noti_icon);
                // The channel id and channel name are passed to TaskHandler.Builder together with
                // the small icon id chosen above.
                TaskHandler.Builder step = new TaskHandler.Builder(this, this.notificationManager, "stepChannelId", getString(R.string.step_channel_name), identifier);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    step.modernBuilder.setContentIntent(contentIntent);
                } else {
                    step.compatBuilder.setContentIntent(contentIntent);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    step.modernBuilder.setContentText(cal_meter);
                } else {
                    step.compatBuilder.setContentText(cal_meter);
                }
                String exchangeStep = getString(R.string.step_step_str, String.valueOf(0));
                // The custom layout shows the award description and a step count that starts at 0.
                RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.common_view_notify_award);
                remoteViews.setTextViewText(R.id.tv_desc, getString(R.string.step_exchange_award_str));
                remoteViews.setTextViewText(R.id.tv_award_content, exchangeStep);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    step.modernBuilder.setCustomContentView(remoteViews);
                } else {
                    step.compatBuilder.setContent(remoteViews);
                }
                String noti_title = getString(R.string.title_notification_bar, String.valueOf(0));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    step.modernBuilder.setContentTitle(noti_title);
                } else {
                    step.compatBuilder.setContentTitle(noti_title);
                }
                String ticker = getString(R.string.app_name);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    step.modernBuilder.setTicker(ticker);
                } else {
                    step.compatBuilder.setTicker(ticker);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    step.modernBuilder.setOngoing(true);
                } else {
                    step.compatBuilder.setOngoing(true);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    step.compatBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    step.modernBuilder.setLargeIcon(largeBitmap);
                } else {
                    step.compatBuilder.setLargeIcon(largeBitmap);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Keeps later updates to this same notification id from sounding or vibrating
                    // again.
                    step.modernBuilder.setOnlyAlertOnce(true);
                } else {
                    step.compatBuilder.setOnlyAlertOnce(true);
                }
                this.mTrashHandler = step.build();
                // startForeground and notify share the id 39321, so both refer to one notification
                // entry.
                startForeground(39321, this.mTrashHandler.notification);
                TaskHandler taskHandler = this.mTrashHandler;
                taskHandler.manager.notify(39321, taskHandler.notification);
            }
            TaskHandler taskHandler2 = this.mTrashHandler;
            if (taskHandler2 != null) {
                startForeground(39321, taskHandler2.notification);
            }
        }
        // Runs on every SDK level, after the foreground setup above.
        Application instance = getApplication();
        try {
            // A failure to start TodayStepService in the foreground is printed, and the plain
            // start below still runs.
            ContextCompat.startForegroundService(instance, new Intent(instance, TodayStepService.class));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        Application instance2 = getApplication();
        startService(new Intent(instance2, TodayStepService.class));
        // While registered through this service's context, the receiver gets boot, screen on,
        // screen off and user-present broadcasts.
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.intent.action.BOOT_COMPLETED");
        localIntentFilter.addAction("android.intent.action.SCREEN_ON");
        localIntentFilter.addAction("android.intent.action.SCREEN_OFF");
        localIntentFilter.addAction("android.intent.action.USER_PRESENT");
        localIntentFilter.setPriority(1000);
        registerReceiver(new TodayStepBootCompleteReceiver(), localIntentFilter);
    }

    /**
     * Calling super keeps the platform Service default for how a killed service is restarted.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
