/*
 * Runs the step counter service with fake accelerometer peaks, under changing time zones and then
 * behind a live main screen. The first test counts steps and rebuilds the service with the static
 * count cleared, acting as a new process. It then moves the local date on by switching time zones
 * and broadcasting a date change, and reads back the stored days and the notification. The second
 * test logs in, opens the main screen, walks and checks that the home tab's polling reports the
 * count to the server and stops when the screen is destroyed. TodayStepService.currentStep and the
 * default time zone are shared by all tests, so teardown restores both.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Parcel;

import com.elrivel.walk.lib.ISportStepInterface;
import com.elrivel.walk.lib.step.TodayStepService;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.DateUtils;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.ui.ZouFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.time.LocalDate;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import server.walkserver.HomeBook;
import server.walkserver.WalkServer;

/**
 * The step counter's day: today's count survives a restart of the service, a new day starts from
 * zero and keeps the last one in the history; and the home tab reports the count to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StepCountTest {
    /**
     * The default zone when the test object is built, restored after each test because the first
     * test changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void forgetApplication() {
        TimeZone.setDefault(zone);
        Backend.forgetApplication();
        // currentStep is static and would otherwise carry this test's steps into the next.
        TodayStepService.currentStep = 0;
    }

    private static Sensor accelerometer() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // The sensor is added to the manager before any service starts, so the service finds it
        // when it registers its listener.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        return accelerometer;
    }

    /** Twelve strides as StepServiceTest walks them: a peak every 400 ms of wall clock, which the counter times. */
    private static void walk(Sensor accelerometer) throws InterruptedException {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // One stride rises through 6, 10 and 14 and falls back to 10, so 14 is its peak.
        float[] magnitudes = {6f, 10f, 14f, 10f};
        for (int stride = 0; stride < 12; stride++) {
            for (float magnitude : magnitudes) {
                shadowOf(sensors).sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, magnitude}).build());
                // Four events at 100 ms each space the peaks 400 ms apart; twelve strides take
                // about 4.8 s of real time.
                Thread.sleep(100);
            }
        }
    }

    private static ISportStepInterface start(Intent intent) {
        // Calling create and then startCommand mirrors a startService call; the service object is
        // then bound directly.
        TodayStepService service = Robolectric.buildService(TodayStepService.class, intent).create().startCommand(0, 1).get();
        // On a local binder asInterface returns the service's own implementation, so calls run
        // in-process.
        return ISportStepInterface.Stub.asInterface(service.onBind(intent));
    }

    /** Code 2 of the interface: the stored days as JSON. */
    private static JSONArray history(ISportStepInterface steps) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The token must match the interface descriptor, or the stub rejects the transaction.
        data.writeInterfaceToken("com.elrivel.walk.lib.ISportStepInterface");
        steps.asBinder().transact(2, data, reply, 0);
        // The reply is rewound before reading; readException rethrows any error the service wrote,
        // and only then is the JSON string read.
        reply.setDataPosition(0);
        reply.readException();
        return new JSONArray(reply.readString());
    }

    @Test
    public void todaySurvivesARestartAndANewDayKeepsYesterdayInTheHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Twelve hours behind UTC now, fourteen ahead after midnight below: 26 hours apart, always another date.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
        Sensor accelerometer = accelerometer();
        Intent intent = new Intent(app, TodayStepService.class);
        ISportStepInterface steps = start(intent);
        walk(accelerometer);
        // walked is whatever the counter accepted; this test needs only that it is not zero.
        int walked = steps.getStep();
        assertNotEquals(0, walked);
        // The first day's date as DateUtils formats it in the current zone, used below to find
        // that day's row.
        String firstDay = DateUtils.format("yyyy-MM-dd");

        // A new process: the service starts again from what it stored.
        TodayStepService.currentStep = 0;
        // start builds a new service object; with currentStep zeroed, the count can only come from
        // what was stored.
        steps = start(intent);
        assertEquals(walked, steps.getStep());

        // In Etc zone names the sign is reversed, so Etc/GMT-14 is fourteen hours ahead of UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
        // A change of zone raises no event by itself, so the date change is broadcast by hand.
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(0, steps.getStep());
        JSONArray days = history(steps);
        assertEquals(2, days.length());
        // The order of the stored days is not relied on; the first day's row is the one whose JSON
        // contains its date.
        JSONObject first = days.getJSONObject(0).toString().contains(firstDay) ? days.getJSONObject(0) : days.getJSONObject(1);
        assertEquals(walked, first.getInt("step"));

        // The step notification shows the new day and opens the main screen when tapped.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(TodayStepService.NOTIFICATION_ID);
        // The notification is read back from the manager by the service's id, and it must show the
        // new day's 0.
        assertEquals("0 steps today", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void homeTabReportsTheCountedStepsToTheServer() throws Exception {
        // Here the backend is started without startFresh; the store is cleared after the services
        // are bound and before login, so login writes a fresh token.
        WalkServer server = Backend.start();
        Sensor accelerometer = accelerometer();
        Backend.bindServicesAsAndroidDoes(RuntimeEnvironment.getApplication());
        MmkvHolder.mmkv.clearAll();
        UserInfoBean user = Backend.login();
        // The server's record for this user, whose step and history the home tab's reports update.
        HomeBook.Walker walker = server.store().home.walker(user.getId());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        walk(accelerometer);
        // The count is read from the static field because this test holds no interface to the
        // service.
        int walked = TodayStepService.currentStep;
        assertNotEquals(0, walked);
        // The home tab reads the service every three seconds and reports a changed count (refreshStep).
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The report arrives asynchronously, so the test waits until the server's walker holds the
        // same count.
        Backend.await(() -> walker.step == walked);
        // The report must also write the count under today's date in the history.
        assertEquals(walked, (int) walker.history.get(LocalDate.now()));

        // Closing the main screen stops the reading.
        Handler polling = ((ZouFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZouFragment).findFirst().get()).getViewModel().getHandler();
        // The handler is taken before destroy, while the fragment still exists; afterwards no
        // message with what 0 may stay queued.
        main.destroy();
        assertFalse(polling.hasMessages(0));
    }
}
