/*
 * getInstance creates the single instance on first call while holding the class lock, so
 * concurrent callers share one object; readValue is static, needs no instance, and looks up
 * whatever key SdkState.watchedKey holds at call time.
 */
package com.weldeza.ads;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The offerwall SDK's view of the app's preferences (PreferenceChangeListener): the watched key's value in the app's
 * default preferences ("" when it has none), and the flag set when that value changed.
 */
public final class PreferenceStore {
    private static PreferenceStore instance;

    /**
     * volatile so a write from one thread is seen by others without locking.
     */
    public volatile boolean changed;

    private PreferenceStore() {
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }

    public static String readValue(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SdkState.watchedKey, "");
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
