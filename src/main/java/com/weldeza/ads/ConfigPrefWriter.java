/*
 * Writes each entry of a map into the sp_multi_ttadnet_config preference store through
 * SharedPrefs, choosing the put method by the value's boxed type.
 */
package com.weldeza.ads;

import android.content.Context;

import java.util.Map;

public class ConfigPrefWriter implements ConfigSource {
    public Context context;

    /**
     * Only Integer, Long, Float, Boolean and String values are stored; a value of any other type,
     * or null, matches no branch and is skipped. Any Throwable ends the loop silently, so entries
     * after a failing one are not written.
     */
    public void saveConfig(Context context, Map<String, ?> map) {
        try {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    SharedPrefs.putInt("sp_multi_ttadnet_config", entry.getKey(), ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    SharedPrefs.putLong("sp_multi_ttadnet_config", entry.getKey(), ((Long) value).longValue());
                } else if (value instanceof Float) {
                    SharedPrefs.putFloat("sp_multi_ttadnet_config", entry.getKey(), ((Float) value).floatValue());
                } else if (value instanceof Boolean) {
                    SharedPrefs.putBoolean("sp_multi_ttadnet_config", entry.getKey(), ((Boolean) value).booleanValue());
                } else if (value instanceof String) {
                    SharedPrefs.putString("sp_multi_ttadnet_config", entry.getKey(), (String) value);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public ConfigPrefWriter(Context context) {
        this.context = context;
    }
}
