/*
 * Launches the launcher activity, or a named one, the way the system would, then dumps what it
 * shows. The intent comes from the package manager or from the start property, services are bound
 * as on a device, and the activity is built and then left to run for the wait time on the main
 * looper. Only then is the screen saved through Screen.savePng and its texts printed, so the
 * capture shows a settled screen.
 */
package com.weldeza.lucky;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        Backend.start();
        Context context = RuntimeEnvironment.getApplication();
        String target = System.getProperty("start", "");
        Intent intent;
        if (target.isEmpty()) {
            // With no start property the manifest's launcher activity is used;
            // getLaunchIntentForPackage returns null for a package that declares none.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // A named class is taken as given; a name that is not a class fails at Class.forName
            // below.
            intent = new Intent().setClassName(context, target);
        }
        Backend.bindServicesAsAndroidDoes(context);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Long.getLong reads the wait property as seconds, and both a missing and a non-numeric
        // value fall back to 5.
        ShadowLooper.idleMainLooper(Long.getLong("wait", 5), TimeUnit.SECONDS);
        // The path is relative to the working directory of the run.
        File png = new File("target/screen.png");
        Screen.savePng(activity, png);
        // Marks a launch where the activity finished itself, for example after starting another
        // screen.
        System.out.println("== started " + activityClass.getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("== screen: " + png.getAbsolutePath());
        System.out.println("== visible texts:");
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
