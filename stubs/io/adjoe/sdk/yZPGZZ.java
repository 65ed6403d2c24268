// Stand-in for a class of the adjoe SDK (its device checks, obfuscated name yZPGZZ), which can't be had here.
// Called members only (EngageNotifier, RewardNotifier, NamedAsyncTask: hEIhrqqe the reports' time format, QmHjeejl
// a time in it).
package io.adjoe.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

public class yZPGZZ {

    public static final DateTimeFormatter hEIhrqqe = DateTimeFormatter.ISO_INSTANT;

    /**
     * The time, in milliseconds since the epoch, as the reports write it.
     */
    public static String QmHjeejl(long millis) {
        return hEIhrqqe.format(Instant.ofEpochMilli(millis));
    }

    /**
     * Whether the partner app is missing from the device (not installed, or no package named).
     */
    public static boolean b2h9WqKA(Context context, RJUuJX app) {
        if (app.hEIhrqqe == null) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo(app.hEIhrqqe, 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * Whether rewards are shown as notifications rather than toasts: from Android 11 on, where an app in the
     * background can't show its own toasts.
     */
    public static boolean zFq35Bzn(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
