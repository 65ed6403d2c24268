/*
 * Follows the step service chain as the app starts it and checks each link with fake accelerometer
 * input. Creating WalkRunServices must put it in the foreground with notification 39321 and start
 * TodayStepService. The test builds that service from the recorded start intent, binds it and
 * walks twelve strides. It then checks the count through the interface, the updated notification
 * and the stored day read by a raw binder call. The counter is static, so teardown resets it
 * together with the application.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Parcel;

import com.elrivel.walk.lib.ISportStepInterface;
import com.elrivel.walk.lib.WalkRunServices;
import com.elrivel.walk.lib.step.TodayStepService;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The step service as MainActivity starts it: WalkRunServices goes to the foreground with the step
 * notification and starts TodayStepService, whose accelerometer counter turns sensor events into
 * today's steps, answered through ISportStepInterface and shown in the notification.
 */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
        TodayStepService.currentStep = 0;
    }

    @Test
    public void accelerometerStepsReachTheInterfaceAndTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before either service is created, so the counter finds it when it
        // registers.
        shadowOf(sensors).addSensor(accelerometer);

        WalkRunServices walk = Robolectric.buildService(WalkRunServices.class).create().get();
        Notification shown = shadowOf(walk).getLastForegroundNotification();
        // The foreground id must match the id read from the notification manager below, so the
        // counter updates this same notification.
        assertEquals(39321, shadowOf(walk).getLastForegroundNotificationId());
        assertEquals("0 steps today", shown.extras.getString(Notification.EXTRA_TITLE));
        // A content intent must be set so that tapping the notification opens something.
        assertNotNull(shown.contentIntent);

        // WalkRunServices only records the start of TodayStepService, so the test builds that
        // service from the recorded intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TodayStepService.class.getName(), started.getComponent().getClassName());
        TodayStepService counter = Robolectric.buildService(TodayStepService.class, started).create().startCommand(0, 1).get();
        ISportStepInterface steps = ISportStepInterface.Stub.asInterface(counter.onBind(started));
        // A fresh counter starts at 0 because teardown reset the static count.
        assertEquals(0, steps.getStep());

        // Twelve strides: the magnitude rises 6 -> 10 -> 14 and falls back, a peak every 400 ms.
        float[] magnitudes = {6f, 10f, 14f, 10f};
        for (int stride = 0; stride < 12; stride++) {
            for (float magnitude : magnitudes) {
                shadowOf(sensors).sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, magnitude}).build());
                // The counter times the peaks by the wall clock: at least 250 ms apart, at most 3 s.
                Thread.sleep(100);
            }
        }
        // The counter waits for ten steps in a row before it counts them (the first peak opens the run).
        assertEquals(12, steps.getStep());

        // The updated notification is read from the manager by the same id, not from the
        // foreground record.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification updated = shadowOf(notifications).getNotification(39321);
        // The title follows the count: 0 steps before the walk, 12 after it.
        assertEquals("12 steps today", updated.extras.getString(Notification.EXTRA_TITLE));

        // Code 2 of the interface: the stored days as JSON, today's row holding today's count.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.elrivel.walk.lib.ISportStepInterface");
        // Transaction code 2 goes straight to the binder, outside the interface's methods; the
        // token above must name the interface descriptor.
        steps.asBinder().transact(2, data, reply, 0);
        reply.setDataPosition(0);
        // readException rethrows any error the service wrote ahead of the result.
        reply.readException();
        JSONArray days = new JSONArray(reply.readString());
        // A single day, because everything was walked today.
        assertEquals(1, days.length());
        assertEquals(12, days.getJSONObject(0).getInt("step"));
    }
}
