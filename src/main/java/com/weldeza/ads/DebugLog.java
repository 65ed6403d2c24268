/*
 * Holds process-wide logging switches and two string helpers: format joins its arguments, and
 * describe names an object by its class and identity hash.
 */
package com.weldeza.ads;

import android.util.Log;

public class DebugLog {

    public static int logLevel = Log.INFO;

    public static boolean enabled;

    public static void log(String tag, Object... args) {
        if (!enabled) {
            return;
        }
        // log goes on only when enabled is true and logLevel is at most Log.INFO. For example,
        // Log.DEBUG (3) passes and Log.WARN (5) returns.
        if (logLevel > Log.INFO) {
            return;
        }
        format(args);
    }

    /**
     * Each argument is followed by one space, and a null becomes " null ". So format("a", null)
     * yields "a  null  ".
     */
    public static String format(Object... args) {
        if (args.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object arg : args) {
            if (arg != null) {
                builder.append(arg.toString());
            } else {
                builder.append(" null ");
            }
            builder.append(" ");
        }

        return builder.toString();
    }

    /**
     * The object as the lifecycle logs name it: its class's simple name and identity hash, or "null".
     */
    public static String describe(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(obj));
    }
}
