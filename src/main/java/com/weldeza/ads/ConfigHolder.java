/*
 * Immutable holder for one TimeSpan, with a constant default value of zero.
 */
package com.weldeza.ads;

public final class ConfigHolder {
    public static final int DEFAULT_VALUE;
    public final TimeSpan config;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConfigHolder(TimeSpan config) {
        this.config = config;
    }
}
