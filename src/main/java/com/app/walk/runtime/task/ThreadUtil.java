/*
 * A sleep helper that never passes InterruptedException to its callers.
 */
package com.app.walk.runtime.task;

public final class ThreadUtil {

    /**
     * Sleeps for the given milliseconds; an interrupt ends the sleep early and is kept on the thread.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Thread.sleep clears the interrupt flag when it throws, so the flag is set again for
            // callers to see.
            Thread.currentThread().interrupt();
        }
    }
}
