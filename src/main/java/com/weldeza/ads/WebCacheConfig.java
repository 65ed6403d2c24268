/*
 * Static web-cache settings: an initialized flag, a tag, a 5 MB size limit and a cachePath slot.
 * getCacheDirPath appends the cache folder name to the app's cache directory.
 */
package com.weldeza.ads;

import android.content.Context;

import java.io.File;

public class WebCacheConfig {
    public static volatile boolean initialized = false;
    public static final String TAG = WebCacheConfig.class.getSimpleName();
    public static int MAX_CACHE_SIZE = 1024 * 1024 * 5; // 5MB

    public static String cachePath;

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath() + CACHE_DIR_NAME;
    }

    public static final String CACHE_DIR_NAME = File.separator+"dn_web-cache";
}
