/*
 * Static accessors over the file that StepPreferences opened. Counts are stored as longs: an int
 * passed to a save is widened, and getTodaySteps returns 0 when nothing has been saved.
 */
package com.weldeza.ads;

import android.content.SharedPreferences;

/**
 * The accelerometer counter's state, kept across restarts: today's count, the base count and the
 * day ("step_today", yyyy-MM-dd) they belong to. StepPreferences.init must run first.
 */
public final class StepStorage {
    private static final String KEY_TODAY_STEPS = "step_today_count";
    private static final String KEY_BASE_STEPS = "step_base_count";
    private static final String KEY_TODAY_DATE = "step_today";

    private StepStorage() {
    }

    public static SharedPreferences getPreferences() {
        return StepPreferences.preferences;
    }

    public static long getTodaySteps() {
        return getPreferences().getLong(KEY_TODAY_STEPS, 0L);
    }

    public static void saveTodaySteps(int steps) {
        // apply() queues the disk write; the next read sees the new value at once.
        getPreferences().edit().putLong(KEY_TODAY_STEPS, steps).apply();
    }

    public static void saveBaseSteps(int steps) {
        getPreferences().edit().putLong(KEY_BASE_STEPS, steps).apply();
    }

    public static void saveTodayDate(String date) {
        // The date is stored exactly as given; nothing here checks its format.
        getPreferences().edit().putString(KEY_TODAY_DATE, date).apply();
    }
}
