/*
 * Every call takes the application context from AppContextHolder, opens the named file in private
 * mode, and then either reads one key with the caller's default or writes one key. Nothing is
 * cached here, so each call goes through getSharedPreferences again.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in a named preferences file of the running application.
 * The first argument of every call is the file name, the second the key.
 */
public class SharedPrefs {

    public static SharedPreferences prefs(String file) {
        Context context = AppContextHolder.getContext();
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * The default comes back when the key is absent; a key stored with another type makes the
     * platform throw ClassCastException.
     */
    public static boolean getBoolean(String file, String key, boolean defaultValue) {
        return prefs(file).getBoolean(key, defaultValue);
    }

    public static int getInt(String file, String key, int defaultValue) {
        return prefs(file).getInt(key, defaultValue);
    }

    public static long getLong(String file, String key, long defaultValue) {
        return prefs(file).getLong(key, defaultValue);
    }

    public static String getString(String file, String key, String defaultValue) {
        return prefs(file).getString(key, defaultValue);
    }

    public static void putBoolean(String file, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background. A read right after
        // sees the new value, but the write can be lost if the process dies first.
        prefs(file).edit().putBoolean(key, value).apply();
    }

    public static void putInt(String file, String key, int value) {
        prefs(file).edit().putInt(key, value).apply();
    }

    public static void putLong(String file, String key, long value) {
        prefs(file).edit().putLong(key, value).apply();
    }

    public static void putFloat(String file, String key, float value) {
        prefs(file).edit().putFloat(key, value).apply();
    }

    public static void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }
}
