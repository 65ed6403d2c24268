/*
 * Wraps startActivity so that a missing handler becomes a false result instead of an exception.
 */
package com.weldeza.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity without failing when no app takes the intent.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** Whether an activity was started. */
    public static boolean safeStartActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only this exception is caught; others, such as a SecurityException, still reach the
            // caller.
            return false;
        }
    }
}
