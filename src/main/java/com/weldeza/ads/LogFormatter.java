/*
 * Formats the first count entries of args with format, then passes the result and tag to
 * Checks.checkNotNull.
 */
package com.weldeza.ads;

import java.util.Arrays;

public final class LogFormatter {
    public static String formatAndLog(Object[] args, int count, String format, String tag) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Checks.checkNotNull(result, tag);
        return result;
    }
}
