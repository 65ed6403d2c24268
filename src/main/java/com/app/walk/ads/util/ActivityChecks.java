/*
 * One static check: any requested orientation other than SCREEN_ORIENTATION_UNSPECIFIED counts as
 * fixed, sensor modes included. The activity must be non-null.
 */
package com.app.walk.ads.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Checks on the activity an ad is shown in.
 */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    /** Whether the activity asks for a set orientation (anything but unspecified). */
    public static boolean hasFixedOrientation(Activity activity) {
        return activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }
}
