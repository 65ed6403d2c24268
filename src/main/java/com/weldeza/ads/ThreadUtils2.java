/*
 * Sleeps for the given milliseconds, printing and swallowing any interruption.
 */
package com.weldeza.ads;

public class ThreadUtils2 {
    public static void sleepQuietly(long duration) {
        try {
            Thread.sleep(duration);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
