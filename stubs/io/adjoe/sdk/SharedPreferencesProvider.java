// Stand-in for a class of the adjoe SDK (its settings store), which can't be had here: the SDK's settings kept in the
// app's shared preferences file "adjoe". Called members only (EngageNotifier, RewardNotifier).
package io.adjoe.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesProvider {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("adjoe", Context.MODE_PRIVATE);
    }

    /** The boolean setting under the key, or the default. */
    public static boolean qFOv7pZ6(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /** The text setting under the key, or the default. */
    public static String g8uRjFWg(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }
}
