/*
 * Two entry points share the level and message; logWithThrowable also carries the error.
 */
package com.weldeza.ads;

import java.util.logging.Level;

/**
 * A log sink that takes java.util.logging levels (AdjoeCallbackHandler writes them to the Android log).
 */
public interface LevelLogger {
    void log(Level level, String msg);

    void logWithThrowable(Level level, String msg, Throwable thrown);
}
