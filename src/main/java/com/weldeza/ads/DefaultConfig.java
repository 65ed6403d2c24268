/*
 * Exposes one shared constant, the DEFAULT event type, set once in a static initializer.
 */
package com.weldeza.ads;

public final class DefaultConfig implements ExtractorOutput {
    public static final EventType defaultValue;

    static {
        defaultValue = EventType.DEFAULT;
    }
}
