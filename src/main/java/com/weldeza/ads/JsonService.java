/*
 * Keeps every value in a concurrent in-memory map. Stored values also go into one JSON object,
 * serialized under a single preferences key. Construction loads that object into the map; get and
 * fromJson read the map first, and load reads preferences directly. store and removeStored each
 * read the whole object, change it and write it back while synchronized on the instance.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The SDK's key-value store. {@link #cache} holds the values of this process: those stored by earlier runs (read at
 * start) and those put or stored since. put keeps a value for this process only; store also writes it, as JSON,
 * to the app's preferences so that later runs have it.
 */
public class JsonService extends java.util.Observable {

    private static final String PREFS_NAME = "json_service";
    /**
     * All stored values share this one key, so every write rewrites the full JSON text.
     */
    private static final String PREFS_KEY = "values";

    /**
     * The name of the store, as the callers that remove keys through {@link #storage} give it.
     */
    public static final String STORE_NAME = PREFS_NAME;

    public static final String TAG = JsonService.class.getSimpleName();

    public static class Holder {
        /**
         * Built on first access to Holder. Construction reads preferences, so with no application
         * yet the cache starts without earlier values.
         */
        public static final JsonService instance = new JsonService();
        public static final JsonService INSTANCE = instance;
    }

    /**
     * The backing store of the values written for later runs.
     */
    public final KeyValueStore storage = KeyValueStore.Holder.INSTANCE;

    /**
     * Held by callers that change the cache and the backing store together.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * The values known in this process, by key.
     */
    public final Map<String, Object> cache = new ConcurrentHashMap<>();

    private JsonService() {
        JSONObject stored = readStored();
        Iterator<String> keys = stored.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt keeps the JSON form: nested objects stay JSONObject, numbers come back as
            // Integer or Long, and null comes back as JSONObject.NULL, which convert maps to null.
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
     * The same as {@link #get}.
     */
    public <T> T getValue(String key, Class<T> type) {
        return get(key, type);
    }

    /**
     * Drops the keys from the values written for later runs; true when the store was written.
     */
    synchronized boolean removeStored(String[] keys) {
        // Works on the stored text only: the removed keys stay in the cache, so get still returns
        // them until the process ends.
        JSONObject stored = readStored();
        for (String key : keys) {
            stored.remove(key);
        }
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return false;
        }
        prefs.edit().putString(PREFS_KEY, stored.toString()).apply();
        return true;
    }

    /**
     * Keeps the value under the key for this process.
     */
    public void put(String key, Object value) {
        // ConcurrentHashMap rejects null, so key and value must both be non-null. A value that is
        // only put is lost at process end, since store rewrites only what preferences already
        // hold.
        cache.put(key, value);
    }

    /**
     * Keeps the value under the key for this process and writes it for later runs.
     */
    public synchronized void store(String key, Object value) {
        cache.put(key, value);
        // Read, change and write happen while synchronized, so two stores on this instance do not
        // drop each other's keys. apply updates the in-memory preferences at once.
        JSONObject stored = readStored();
        try {
            stored.put(key, value);
        } catch (JSONException e) {
            // The cache already holds the value, so a value that JSON rejects, such as NaN, stays
            // readable by get but is never written.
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
        // Reads preferences on every call and ignores the cache, so a value that was only put is
        // not found here.
        return convert(readStored().opt(key), type);
    }

    /**
     * The value of this process under the key (else the one written for later runs), read from its JSON text as the
     * given class; null when there is none or it is not readable as that class.
     */
    public <T> T fromJson(String key, Class<T> type) {
        Object value = cache.get(key);
        if (value == null) {
            value = load(key, String.class);
        }
        if (value == null) {
            return null;
        }
        // A value already of the asked type is returned as it is; a primitive class such as
        // int.class never matches here.
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        try {
            // Anything else is turned into text and parsed by a new Gson, so a cached JSONObject
            // {"a":1} fills the class's field a.
            return new com.google.gson.Gson().fromJson(String.valueOf(value), type);
        } catch (RuntimeException e) {
            return null;
        }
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
        // A later store then writes an object holding only its own key, replacing the unreadable
        // text.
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
            // Narrowing truncates: 3000000000L asked as Integer gives -1294967296, and 2.7 gives
            // 2.
            if (type == int.class || type == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == long.class || type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (type == double.class || type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
            if (type == float.class || type == Float.class) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        // Any value can be read as text, so Integer 5 gives "5".
        if (type == String.class) {
            return (T) String.valueOf(value);
        }
        // The cast is unchecked, so a mismatch such as a String asked as Integer surfaces as a
        // ClassCastException where the caller uses the result.
        return (T) value;
    }
}
