package com.weldeza.ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's key-value store. {@link #cache} holds the values of this process: those stored by earlier runs (read at
 * start) and those put or stored since. put keeps a value for this process only; store also writes it, as JSON,
 * to the app's preferences so that later runs have it.
 */
public class JsonService extends java.util.Observable {

    private static final String PREFS_NAME = "json_service";
    private static final String PREFS_KEY = "values";

    public static class Holder {
        public static final JsonService instance = new JsonService();
    }

    /**
     * The values known in this process, by key.
     */
    public final Map<String, Object> cache = new ConcurrentHashMap<>();

    private JsonService() {
        JSONObject stored = readStored();
        Iterator<String> keys = stored.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            cache.put(key, stored.opt(key));
        }
    }

    /**
     * The value of this process under the key, as the given type; null when there is none.
     */
    public <T> T get(String key, Class<T> type) {
        return convert(cache.get(key), type);
    }

    /**
     * Keeps the value under the key for this process.
     */
    public void put(String key, Object value) {
        cache.put(key, value);
    }

    /**
     * Keeps the value under the key for this process and writes it for later runs.
     */
    public synchronized void store(String key, Object value) {
        cache.put(key, value);
        JSONObject stored = readStored();
        try {
            stored.put(key, value);
        } catch (JSONException e) {
            return;
        }
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(PREFS_KEY, stored.toString()).apply();
        }
    }

    /**
     * The value written for later runs under the key, as the given type; null when there is none.
     */
    public synchronized <T> T load(String key, Class<T> type) {
        return convert(readStored().opt(key), type);
    }

    private JSONObject readStored() {
        SharedPreferences prefs = prefs();
        String text = prefs == null ? null : prefs.getString(PREFS_KEY, null);
        if (text != null) {
            try {
                return new JSONObject(text);
            } catch (JSONException e) {
                // An unreadable store counts as empty.
            }
        }
        return new JSONObject();
    }

    private static SharedPreferences prefs() {
        Context context = UserSession.getApplication();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The value as the type asked for: numbers read back from JSON come as Integer or Long whatever was stored.
     */
    @SuppressWarnings("unchecked")
    private static <T> T convert(Object value, Class<T> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == long.class || type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
        }
        if (type == String.class) {
            return (T) String.valueOf(value);
        }
        return (T) value;
    }
}
