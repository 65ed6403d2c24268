/*
 * Converts a duration in any time unit to milliseconds and passes it with the given key to a
 * factory that builds the parameter.
 */
package com.weldeza.ads;

import java.util.concurrent.TimeUnit;

public final class DurationParams {
    public static com.applovin.impl.sdk.c.b createMillisParam(TimeUnit unit, long duration, String parameterKey) {
        // For example, 2 MINUTES becomes 120000 milliseconds, boxed as a Long.
        return com.applovin.impl.sdk.c.b.a(parameterKey, Long.valueOf(unit.toMillis(duration)));
    }
}
