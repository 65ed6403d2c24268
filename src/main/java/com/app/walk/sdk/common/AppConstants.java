/*
 * Storage is one shared object over JsonService's key-value store. putString writes text
 * unchanged, save writes Gson's JSON of an object, and load or read parse that JSON back into the
 * requested class.
 */
package com.app.walk.sdk.common;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weldeza.ads.JsonService;

/**
 * The task SDK's constants and its local storage. Storage keeps strings as they are and objects as
 * their JSON, in the SDK's key-value store, so they outlive the process.
 */
public class AppConstants {

    public static final String TAG = "AppConstants";

    public static class Storage {

        public static final Storage INSTANCE = new Storage();

        /**
         * A single Gson instance serves every save and load done through this Storage.
         */
        private final Gson gson = new Gson();

        public void putString(String key, String value) {
            JsonService.Holder.INSTANCE.store(key, value);
        }

        public void save(String key, Object value) {
            // A null value is written as the JSON text null, which load turns back into a null
            // result.
            JsonService.Holder.INSTANCE.store(key, gson.toJson(value));
        }

        /**
         * The object stored under the key; null when there is none or it can't be read as the type.
         */
        public <T> T load(String key, Class<T> type) {
            String json = JsonService.Holder.INSTANCE.get(key, String.class);
            // A key with nothing stored gives null before any parsing is tried.
            if (json == null) {
                return null;
            }
            // Only syntax errors are turned into null; any other exception from Gson reaches the
            // caller.
            try {
                return gson.fromJson(json, type);
            } catch (JsonSyntaxException e) {
                return null;
            }
        }

        /**
         * The object stored under the key, read as load reads it.
         */
        public <T> T read(String key, Class<T> type) {
            return load(key, type);
        }
    }
}
