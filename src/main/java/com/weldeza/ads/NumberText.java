/*
 * Builds short display strings from an int, either through a format string in the device's locale
 * or by plain concatenation.
 */
package com.weldeza.ads;

import java.util.Locale;

/**
 * Fills a string resource's number placeholder, e.g. ("goal %d steps", 6000) gives
 * "goal 6000 steps".
 */
public final class NumberText {
    private NumberText() {
    }

    public static String format(String format, int value) {
        // The default locale decides how the digits are written, so output can differ between
        // devices.
        return String.format(Locale.getDefault(), format, value);
    }

    /**
     * The text followed by the number, e.g. ("state ", 5) gives "state 5" (TaskState's name of an unknown state).
     */
    public static String concat(String text, int value) {
        return text + value;
    }
}
