/*
 * Reads and writes single values in one private SharedPreferences file, choosing the typed getter
 * or putter from the Java class of the value passed. Boolean, Integer, Long and Float keep their
 * type, and anything else is stored as its toString text. A key must therefore be read back with a
 * default of the type it was written as.
 */
package com.obvadex.oversea.ad.mix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences store of the SDK. The type of the default value picks how a key is read and
 * the type of the value how it is written.
 */
public class PrefsCache {

    private static final String FILE_NAME = "dn_oversea_sdk";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Every other type lands here: a Double 1.5 is stored as the string "1.5" and comes
            // back as that String. A null value goes to putString, which SharedPreferences treats
            // as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory map at once and writes the file in the background, so a
        // following getValue already sees the new value.
        editor.apply();
    }

    /** The stored value, or defaultValue when the key is absent. */
    public static Object getValue(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        // If the stored type differs from the default's type, for example an Integer default on a
        // key written as a String, the typed getter throws ClassCastException.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return getValue(context, key, defaultValue);
    }
}
