/*
 * init must run before preferences is read, or the field stays null. It uses the application
 * context, so a passed activity is not kept.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the step counter's preferences file, which StepStorage reads and writes.
 */
public final class StepPreferences {
    public static final String NAME = "today_step_share_prefs";

    public static SharedPreferences preferences;

    private StepPreferences() {
    }

    public static synchronized void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
