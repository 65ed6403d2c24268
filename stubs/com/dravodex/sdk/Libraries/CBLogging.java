// Stand-in for the ad SDK's logging class (com.dravodex.sdk.Libraries), a library that can't be had here. Only the
// members the app reads.
package com.dravodex.sdk.Libraries;

public class CBLogging {

    /** The SDK's log level setting; 0 until set. */
    public static int hEIhrqqe;

    public enum Level {
        ALL
    }
}
