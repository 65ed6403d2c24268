/*
 * volatile, so a level set on one thread is seen by others.
 */
package com.weldeza.ads;

/**
 * The level the ad helpers log at: lines below it are not written (0 writes every line).
 */
public final class LogSettings {

    public static volatile int level = 0;

    private LogSettings() {
    }
}
