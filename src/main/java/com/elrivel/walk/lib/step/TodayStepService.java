/*
 * StepCounter, registered as the accelerometer listener, calls back into StepCounterListener,
 * which hands each new count to updateStep. updateStep sets the static currentStep, inserts a
 * dated TodayStepData into the StepStore and, once the service is in the foreground, re-posts the
 * notification. Bound clients get a StepBinder whose getStep reads the same static field.
 * onStartCommand must run before notification updates take effect, because it enters the
 * foreground and sets the flag that updateStep checks.
 */
package com.elrivel.walk.lib.step;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.app.walk.base.util.StepCalculator;
import com.app.walk.base.util.StepDatabase;
import com.app.walk.base.util.StepStore;
import com.elrivel.walk.lib.ISportStepInterface;
import com.elrivel.walk.lib.R;
import com.elrivel.walk.lib.TaskHandler;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.DateUtils;
import com.weldeza.ads.StepCounter;
import com.weldeza.ads.StepCounterCallback;
import com.weldeza.ads.WakeLockManager;

/**
 * The step counter: StepCounter counts steps from the accelerometer, this service keeps today's
 * count in currentStep (back to 0 on a new day), stores the day's count in the step database
 * (one row a day, so earlier days stay as history) and answers ISportStepInterface. Started in
 * the foreground by WalkRunServices, it shows the count in the ongoing step notification.
 */
public class TodayStepService extends Service {
    /** The ongoing step notification, shared with WalkRunServices. */
    public static final int NOTIFICATION_ID = 39321;

    /** Today's steps. */
    public static int currentStep;

    /**
     * Created in onCreate; updateStep skips storage while it is null.
     */
    public StepStore stepStore;

    private SensorManager sensorManager;

    /**
     * Stays null when the device has no sensor manager or no accelerometer; nothing is counted
     * then and onDestroy has nothing to unregister.
     */
    private StepCounter stepCounter;

    private NotificationManager notificationManager;

    /** Set once started: the notification is then ours to update. */
    private boolean foreground;

    public static class StepBinder extends ISportStepInterface.Stub {
        public final TodayStepService outer;

        public StepBinder(TodayStepService outer) {
            this.outer = outer;
        }

        @Override
        public int getStep() {
            // Every binder returned by onBind reads this one process-wide count.
            return TodayStepService.currentStep;
        }
    }

    /**
     * Takes StepCounter's count: today's steps after each counted step, zero on a new day.
     */
    public static class StepCounterListener implements StepCounterCallback {
        public final TodayStepService outer;

        public StepCounterListener(TodayStepService outer) {
            this.outer = outer;
        }

        @Override
        public void onStepCountChanged(int step) {
            outer.updateStep(step);
        }

        @Override
        public void onStepCountCleared() {
            outer.updateStep(0);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Storage and the notification manager are set before the sensor listener is registered,
        // so the first step callback finds them ready.
        stepStore = new StepDatabase(getApplicationContext());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                stepCounter = new StepCounter(getApplicationContext(), new StepCounterListener(this));
                // StepCounter receives accelerometer samples at the SENSOR_DELAY_UI rate.
                sensorManager.registerListener(stepCounter, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // WalkRunServices starts this service with startForegroundService, which asks for
        // startForeground soon after.
        if (!foreground) {
            // Set before startForeground, so later start commands, such as those from the boot
            // receiver, skip it and only renew the wake lock.
            foreground = true;
            // The first notification shows whatever currentStep already holds; because the field
            // is static, that can be a count set before this start.
            startForeground(NOTIFICATION_ID, buildNotification(currentStep).notification);
        }
        // Keeps the CPU awake so the accelerometer keeps reporting with the screen off.
        WakeLockManager.acquireWakeLock(getApplicationContext());
        // START_STICKY has the system recreate the service after it is killed and call
        // onStartCommand again with a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder per bind, all reading the same static count.
        return new StepBinder(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters only the listener that onCreate registered.
        if (sensorManager != null && stepCounter != null) {
            sensorManager.unregisterListener(stepCounter);
        }
        super.onDestroy();
    }

    /** A new count for today: kept, stored as today's row and shown in the notification. */
    void updateStep(int step) {
        // currentStep is static, so the lock is the class object rather than this instance;
        // getStep reads the field without taking it.
        synchronized (TodayStepService.class) {
            currentStep = step;
        }
        if (stepStore != null) {
            // Every count inserts a row, and the day string is taken at the moment of the call.
            // Example: updateStep(0) at 00:00:05 stores a row dated the new day with step 0.
            stepStore.insert(new TodayStepData(DateUtils.format("yyyy-MM-dd"), System.currentTimeMillis(), step));
        }
        // Before the first onStartCommand there is no foreground notification, so an update then
        // only changes the kept and stored count.
        if (foreground && notificationManager != null) {
            TaskHandler handler = buildNotification(step);
            // Same id as the foreground notification, so this replaces it in place, and
            // setOnlyAlertOnce keeps each update from alerting again.
            handler.manager.notify(NOTIFICATION_ID, handler.notification);
        }
    }

    /** The step notification as WalkRunServices shows it, with this count. */
    private TaskHandler buildNotification(int step) {
        Intent main = new Intent(this, MainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes it;
        // FLAG_IMMUTABLE is required from API 31.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, main, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // A new Builder on every update, which on API 26 and up also re-creates the channel.
        TaskHandler.Builder builder = new TaskHandler.Builder(this, notificationManager, "stepChannelId", getString(R.string.step_channel_name), R.drawable.noti_icon);
        String calMeter = getString(R.string.step_calorie_km_str, StepCalculator.caloriesFor(step), StepCalculator.distanceFor(step));
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.common_view_notify_award);
        remoteViews.setTextViewText(R.id.tv_desc, getString(R.string.step_exchange_award_str));
        remoteViews.setTextViewText(R.id.tv_award_content, getString(R.string.step_step_str, String.valueOf(step)));
        String title = getString(R.string.title_notification_bar, String.valueOf(step));
        // Matches the SDK test in TaskHandler.Builder, so the builder used in each branch is the
        // non-null one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.modernBuilder.setContentIntent(contentIntent).setContentText(calMeter)
                    .setCustomContentView(remoteViews).setContentTitle(title).setOngoing(true).setOnlyAlertOnce(true);
        } else {
            // Below API 26 there are no channels, so PRIORITY_MIN sets how low the notification
            // ranks; from 26 the channel's IMPORTANCE_LOW does that.
            builder.compatBuilder.setContentIntent(contentIntent).setContentText(calMeter)
                    .setContent(remoteViews).setContentTitle(title).setOngoing(true).setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_MIN);
        }
        return builder.build();
    }
}
