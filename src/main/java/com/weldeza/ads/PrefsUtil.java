/*
 * putString writes one key with apply(), so the value is visible to readers at once while the disk
 * write finishes in the background.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * Writes to the "obvadex_cache" preferences, the file that TaskUtils.getOrCreateUuid reads back.
 */
public class PrefsUtil {

    private static final String PREFS_NAME = "obvadex_cache";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
