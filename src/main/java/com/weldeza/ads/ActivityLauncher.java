/*
 * Wraps one activity in a final field that only the constructor sets, so the screen this object
 * stands for never changes after it is made.
 */
package com.weldeza.ads;

import android.app.Activity;

/**
 * What ImmersionBarWrapper.run makes for the screen of its state; the code shows nothing more of it than the screen it
 * is made for.
 */
public class ActivityLauncher {
    public final Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }
}
