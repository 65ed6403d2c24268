package com.weldeza.lucky;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): runs the app as Android would under Robolectric. The application from the manifest is
 * created, then the launcher activity (or the activity named by -Dstart=<class>) is launched; after -Dwait=<seconds>
 * (default 5) of app time the screen is written to app/target/screen.png and its visible texts are printed.
 * Not part of the test run (its name is not a test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String target = System.getProperty("start", "");
        Intent intent;
        if (target.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = new Intent().setClassName(context, target);
        }
        bindServicesAsAndroidDoes(context);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        ShadowLooper.idleMainLooper(Long.getLong("wait", 5), TimeUnit.SECONDS);
        File png = new File("target/screen.png");
        Screen.savePng(activity, png);
        System.out.println("== started " + activityClass.getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("== screen: " + png.getAbsolutePath());
        System.out.println("== visible texts:");
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text);
        }
    }

    /**
     * Robolectric's bindService answers onServiceConnected(null, null) unless told otherwise; Android creates the bound
     * service and hands its component name and onBind binder. Each service of the manifest is set up so.
     */
    private static void bindServicesAsAndroidDoes(Context context) throws Exception {
        ServiceInfo[] services = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        if (services == null) {
            return;
        }
        for (ServiceInfo info : services) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> serviceClass = (Class<? extends Service>) Class.forName(info.name);
            Intent intent = new Intent(context, serviceClass);
            Service service = Robolectric.buildService(serviceClass, intent).create().get();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    intent, new ComponentName(context, serviceClass), service.onBind(intent));
        }
    }
}
