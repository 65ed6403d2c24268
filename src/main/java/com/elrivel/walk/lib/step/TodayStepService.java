package com.elrivel.walk.lib.step;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.app.walk.base.util.StepDatabase;
import com.app.walk.base.util.StepStore;
import com.elrivel.walk.lib.ISportStepInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The step counter: counts the steps the step detector reports, keeps today's count in
 * currentStep (back to 0 on a new day) and stores each new count. Screens read it through the
 * binder (ISportStepInterface).
 */
public class TodayStepService extends Service implements SensorEventListener {
    /** Today's steps. */
    public static int currentStep;

    private static String currentDay;

    public StepStore stepStore;

    private SensorManager sensorManager;

    public static class StepBinder extends ISportStepInterface.Stub {
        public final TodayStepService outer;

        public StepBinder(TodayStepService outer) {
            this.outer = outer;
        }

        @Override
        public int getStep() {
            return TodayStepService.currentStep;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        stepStore = new StepDatabase(getApplicationContext());
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor detector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            if (detector != null) {
                sensorManager.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new StepBinder(this);
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        synchronized (TodayStepService.class) {
            if (!today.equals(currentDay)) {
                if (currentDay != null) {
                    currentStep = 0;
                }
                currentDay = today;
            }
            currentStep += Math.max(1, (int) event.values[0]);
        }
        stepStore.insert(new TodayStepData(today, System.currentTimeMillis(), currentStep));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
