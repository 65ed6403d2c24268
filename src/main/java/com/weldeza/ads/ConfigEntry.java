/*
 * Immutable name and value pair; ConfigStore stores a parsed JSONObject as the value, which is
 * typed as Object.
 */
package com.weldeza.ads;

/**
 * One entry of the SDK's config store (ConfigStore): its name and its value, the stored JSON object.
 */
public class ConfigEntry {
    public final String name;
    public final Object value;

    public ConfigEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
