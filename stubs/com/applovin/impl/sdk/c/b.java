// Stand-in for a class of the AppLovin SDK (a named setting, obfuscated name c.b), which can't be had here.
package com.applovin.impl.sdk.c;

/** A setting: its key and default value; a(key, value) makes one. */
public class b<T> {
    public final String key;
    public final T defaultValue;

    public b(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> b<T> a(String key, T defaultValue) {
        return new b<>(key, defaultValue);
    }
}
