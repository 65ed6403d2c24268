/*
 * Gives access to private SharedPreferences files, and separately to an in-memory key-value cache
 * grouped by file name. Both route names through normalizeName, so a null or empty name always
 * maps to the same default. The cache sits behind a SoftReference, so it may be cleared under
 * memory pressure, after which getCache returns null.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PrefsCache {
    public static SoftReference<ConcurrentHashMap<String, Map<String, Object>>> cacheRef;

    public static String normalizeName(String name) {
        return TextUtils.isEmpty(name) ? "sphelper_ttopenadsdk" : name;
    }

    public static SharedPreferences getPrefs(Context ctx, String name) {
        // A null context yields null, which hasKey reads as the key being absent.
        return ctx == null ? null : ctx.getSharedPreferences(normalizeName(name), Context.MODE_PRIVATE);
    }

    public static boolean hasKey(Context ctx, String name, String key) {
        SharedPreferences prefs = getPrefs(ctx, name);
        return prefs != null && prefs.contains(key);
    }

    public static void putCache(String name, String key, Object value) {
        // The outer map is rebuilt when it was never created or was cleared by the collector, so
        // earlier entries are gone at that point.
        if (cacheRef == null || cacheRef.get() == null)
            cacheRef = new SoftReference<>(new ConcurrentHashMap<>());

        name = normalizeName(name);
        ConcurrentHashMap<String, Map<String, Object>> cahceMap = cacheRef.get();

        Map<String, Object> cache = null;
        // Each name's map is a plain HashMap, created on the first put for that name.
        if ((cache = cahceMap.get(name)) == null)
            cahceMap.put(name, cache = new HashMap<>());

        cache.put(key, value);
    }

    public static Object getCache(String name, String key) {
        Map<String, Object> cache;
        ConcurrentHashMap<String, Map<String, Object>> cacheMap;
        if (cacheRef != null && (cacheMap = cacheRef.get()) != null && (cache = cacheMap.get(normalizeName(name))) != null)
            return cache.get(key);
        else
            return null;
    }
}
