/*
 * Formats the current moment with the caller's pattern in a fixed US locale, so the digits do not
 * follow the device language.
 */
package com.weldeza.ads;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the step counter keys them.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** The current time in the given pattern, e.g. "yyyy-MM-dd" for today's key. */
    public static String format(String pattern) {
        // A new formatter is made on each call, so none is shared between threads; the device's
        // default time zone applies.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(System.currentTimeMillis()));
    }
}
