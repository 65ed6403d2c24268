/*
 * Counts daily steps from accelerometer samples, keeping the total in StepStorage and reporting
 * changes to a TodayStepService listener. Each sample's magnitude is compared with the previous
 * one to find peaks and valleys. A peak far enough from the previous peak, both in time and in
 * height above the valley, is a step. Steps reach the total only after ten arrive with gaps of at
 * most 3 s. The height threshold adapts to the last four swings. checkDateChange zeroes everything
 * on a new date, and a handler logs the counters every five minutes.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;

import com.elrivel.walk.lib.step.TodayStepService;

import java.util.HashMap;

public class StepCounter implements SensorEventListener {
    public float[] sensorValues = new float[3];

    /**
     * The last four peak-to-valley swings, oldest first; once diffCount reaches 4, their average
     * picks stepThreshold.
     */
    public float[] diffHistory = new float[4];
    public int diffCount = 0;
    public boolean isDirectionUp = false;
    /**
     * continueUpCount is the length of the current rising run of samples; continueUpFormerCount
     * keeps the length of the run that just ended, read when a peak is tested.
     */
    public int continueUpCount = 0;
    public int continueUpFormerCount = 0;
    public float peakValue = 0.0F;
    public float valleyValue = 0.0F;
    public Context appContext;
    public StepCounterCallback stepCallback;
    public String todayDate;
    /**
     * Peak times in milliseconds; a peak less than 250 ms after the previous accepted one is
     * ignored.
     */
    public long timeOfLastPeak = 0L;
    public long timeOfPreviousPeak = 0L;
    public long timeOfNow = 0L;
    public float gravityNew = 0.0F;
    public float gravityOld = 0.0F;
    /**
     * Minimum peak-minus-valley swing for a step; it starts at 2.0 and is later replaced by the
     * adaptive values.
     */
    public float stepThreshold = 2.0F;
    /**
     * Steps in the current run not yet added to todaySteps; reaching 10 commits them.
     */
    public int pendingCount = 0;
    public int todaySteps = 0;
    public long previousStepTime = 0L;
    public long lastStepTime = 0L;
    public int sensorCount = 0;
    /**
     * Created in a field initializer, so the Handler binds to the Looper of the thread
     * constructing this object, which that thread must have.
     */
    public final Handler timerHandler = new Handler(
            new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == 0) {
                        HashMap<String, String> event = new HashMap<>();
                        event.put("mCount", String.valueOf(StepCounter.this.todaySteps));
                        event.put("count", String.valueOf(StepCounter.this.pendingCount));
                        event.put("mJLoggerSensorCount",
                                String.valueOf(StepCounter.this.sensorCount));
                        JLogger.logEvent(
                                StepCounter.this.appContext,
                                "jlogger_type_accelerometer_timer",
                                event);
                        // Removing before re-posting keeps a single pending message, so the log
                        // repeats every 300000 ms without piling up.
                        StepCounter.this.timerHandler.removeMessages(0);
                        StepCounter.this.timerHandler.sendEmptyMessageDelayed(0, 300000L);
                    }
                    return false;
                }
            });

    public StepCounter(Context context, StepCounterCallback callback) {
        this.appContext = context;
        this.stepCallback = callback;
        StepPreferences.init(context);
        this.todaySteps = (int) StepStorage.getTodaySteps();
        this.todayDate = StepStorage.getPreferences().getString("step_today", "");
        HashMap<String, String> event = new HashMap<>();
        event.put("mCount", String.valueOf(this.todaySteps));
        event.put("mTodayDate", String.valueOf(this.todayDate));
        JLogger.logEvent(
                this.appContext,
                "jlogger_type_accelerometer_constructor",
                event);
        // If the stored date is not today, the count just loaded is zeroed here, before anything
        // is reported.
        checkDateChange();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.TIME_TICK");
        filter.addAction("android.intent.action.DATE_CHANGED");
        DateChangeReceiver receiver = new DateChangeReceiver(this);
        context.registerReceiver(receiver, filter);
        // Reports the loaded or reset count once at start, then starts the five-minute log timer.
        notifyStepChanged();
        timerHandler.removeMessages(0);
        timerHandler.sendEmptyMessageDelayed(0, 300000L);
    }

    public final String getCurrentDate() {
        return DateUtils.format("yyyy-MM-dd");
    }

    public final void notifyStepChanged() {
        // Checking the date first means a total from an earlier day is reset before it is
        // reported.
        checkDateChange();
        if (stepCallback != null) {
            int step = todaySteps;
            ((TodayStepService.StepCounterListener) stepCallback).onStepCountChanged(step);
        }
    }

    public final synchronized void checkDateChange() {
        String currentDate = getCurrentDate();
        // On a new date, the stored today and base counts are zeroed, the date is saved, the
        // pending run and step times are cleared, and the listener is told. On the same date,
        // nothing changes.
        if (!currentDate.equals(todayDate)) {
            StepPreferences.init(appContext);
            todaySteps = 0;
            StepStorage.saveTodaySteps(0);
            StepStorage.saveBaseSteps(0);
            todayDate = getCurrentDate();
            StepStorage.saveTodayDate(todayDate);
            todaySteps = 0;
            pendingCount = 0;
            previousStepTime = 0L;
            lastStepTime = 0L;
            synchronized (JLogger.class) {
                JLogger.logMessage("jlogger_type_accelerometer_dateChangeCleanStep", "");
            }
            sensorCount = 0;
            if (stepCallback != null) {
                ((TodayStepService.StepCounterListener) stepCallback).onStepCountCleared();
            }
        }
    }

    @Override
    public void onAccuracyChanged(
            Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from any other sensor type are ignored and leave gravityOld untouched.
        if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {
            for (int i = 0; i < 3; i++) {
                sensorValues[i] = event.values[i];
            }

            // A phone lying still reading (0, 0, 9.81) gives a magnitude of 9.81.
            gravityNew = (float) Math.sqrt(
                    (double) (sensorValues[0] * sensorValues[0]
                            + sensorValues[1] * sensorValues[1]
                            + sensorValues[2] * sensorValues[2]));

            // The first sample only seeds gravityOld, since there is nothing to compare it with.
            if (gravityOld == 0.0F) {
                gravityOld = gravityNew;
            } else {
                boolean wasDirectionUp = isDirectionUp;
                float previousMagnitude = gravityOld;
                if (gravityNew >= previousMagnitude) {
                    isDirectionUp = true;
                    continueUpCount++;
                } else {
                    continueUpFormerCount = continueUpCount;
                    continueUpCount = 0;
                    isDirectionUp = false;
                }

                // A peak is the previous sample after a rise turns into a fall; a valley the reverse.
                int cond = 0;
                if (isDirectionUp || !wasDirectionUp) {
                    if (!wasDirectionUp && isDirectionUp) {
                        valleyValue = previousMagnitude;
                    }
                } else {
                    // A peak needs a rising run of at least two samples, unless the peak value
                    // itself is 20 or more.
                    if (continueUpFormerCount >= 2 || previousMagnitude >= 20.0F) {
                        cond = 1;
                        peakValue = previousMagnitude;
                    }
                }

                if (cond != 0) {
                    timeOfPreviousPeak = timeOfLastPeak;
                    timeOfNow = System.currentTimeMillis();
                    long currentTime = timeOfNow - timeOfPreviousPeak;
                    long minInterval = 250;
                    // This test uses the threshold from before this peak; the adaptation below
                    // changes it only for later peaks.
                    if (currentTime >= minInterval && peakValue - valleyValue >= stepThreshold) {
                        timeOfLastPeak = timeOfNow;
                        previousStepTime = lastStepTime;
                        lastStepTime = System.currentTimeMillis();
                        // After a reset, lastStepTime was 0, so stepDiff is huge and the first
                        // step always starts a new run.
                        long stepDiff = lastStepTime - previousStepTime;
                        // Steps are only counted once ten arrive close together.
                        if (stepDiff <= 3000) {
                            // With steps 500 ms apart, steps two to nine raise pendingCount from 1
                            // to 9. The tenth makes it 10 and adds all 10 to todaySteps, and each
                            // later step adds 1.
                            if (pendingCount < 9) {
                                pendingCount++;
                            } else if (pendingCount == 9) {
                                pendingCount++;
                                todaySteps += pendingCount;
                                StepStorage.saveTodaySteps(todaySteps);
                                notifyStepChanged();
                            } else {
                                todaySteps++;
                                StepStorage.saveTodaySteps(todaySteps);
                                notifyStepChanged();
                            }
                        } else {
                            // A gap over 3000 ms drops the uncommitted steps and makes this step
                            // the first of a new run.
                            pendingCount = 1;
                        }

                        // Counts every accepted peak, including those still pending.
                        sensorCount++;
                    }

                    // The swing floor here is 1.3, so swings too small to be steps still tune the
                    // threshold.
                    if (timeOfNow - timeOfPreviousPeak >= minInterval && peakValue - valleyValue >= 1.3F) {
                        timeOfLastPeak = timeOfNow;
                        float delta = peakValue - valleyValue;
                        float threshold;
                        // Until four swings are recorded, the threshold stays as it is.
                        if (diffCount < 4) {
                            diffHistory[diffCount] = delta;
                            threshold = stepThreshold;
                            diffCount++;
                        } else {
                            float floatsSum = 0.0F;
                            for (float a : diffHistory) {
                                floatsSum += a;
                            }

                            // Averages the stored swings before adding this one; for example, {5,
                            // 6, 5, 4} averages 5 and selects 2.3.
                            float floatsAverage = floatsSum / 4.0F;
                            if (floatsAverage >= 8.0F) {
                                threshold = 4.3F;
                            } else {
                                if (floatsAverage >= 7.0F && floatsAverage < 8.0F) {
                                    threshold = 3.3F;
                                } else {
                                    if (floatsAverage >= 4.0F && floatsAverage < 7.0F) {
                                        threshold = 2.3F;
                                    } else {
                                        if (floatsAverage >= 3.0F && floatsAverage < 4.0F) {
                                            threshold = 2.0F;
                                        } else {
                                            threshold = 1.3F;
                                        }
                                    }
                                }
                            }

                            // Drops the oldest swing and appends the new one at the end.
                            for (int j3 = 1; j3 < 4; j3++) {
                                diffHistory[j3 - 1] = diffHistory[j3];
                            }

                            diffHistory[3] = delta;
                        }

                        stepThreshold = threshold;
                    }
                }
            }

            gravityOld = gravityNew;
        }
    }
}
