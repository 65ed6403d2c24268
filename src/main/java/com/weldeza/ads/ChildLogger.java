/*
 * Forwards every logging call unchanged to the parent ReportLogger. The context it is built with
 * is stored, but no method here reads it. withContext returns a new ChildLogger over the same
 * parent, not one over this logger, so chaining contexts never nests loggers: each child replaces
 * the context instead of adding to it.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import io.adjoe.core.net.p;

/**
 * A logger narrowed to a context (ReportLogger.withContext): it logs through its parent, whose records and reports it
 * shares.
 */
public class ChildLogger implements LogSink {
    public final ReportLogger parent;
    public final LogContext context;

    public ChildLogger(ReportLogger parent, LogContext context) {
        this.parent = parent;
        this.context = context;
    }

    @Override
    public void logCritical(String loggingId, String errorHint, Throwable e) {
        parent.logCritical(loggingId, errorHint, e);
    }

    @NonNull
    @Override
    public LogSink withContext(LogContext context) {
        // Example: a.withContext(x).withContext(y) gives a logger whose parent is a's parent and
        // whose context is y alone.
        return new ChildLogger(parent, context);
    }

    @Override
    public void logFailure(String context, String errorHint, Throwable e) {
        // The context here is a plain string passed through, separate from the LogContext this
        // logger stores.
        parent.logFailure(context, errorHint, e);
    }

    @Override
    public void logNetworkError(String context, String uriHost, Throwable cause, p lastErrorResponse) {
        parent.logNetworkError(context, uriHost, cause, lastErrorResponse);
    }

    @Override
    public void logDebug(@NonNull String t, @NonNull String msg) {
        parent.logDebug(t, msg);
    }

    @Override
    public void logException(String t, Throwable e) {
        parent.logException(t, e);
    }

    @Override
    public void logKeyValue(@NonNull String key, @NonNull String value) {
        parent.logKeyValue(key, value);
    }

    @Override
    public void logMessage(String message) {
        parent.logMessage(message);
    }

    @Override
    public void logError(String message, String errorCode, Throwable e) {
        parent.logError(message, errorCode, e);
    }

    @Override
    public void logInfo(@NonNull String tag, @NonNull String msg) {
        parent.logInfo(tag, msg);
    }

    @Override
    public void logWarning(@NonNull String tag, @NonNull String msg) {
        parent.logWarning(tag, msg);
    }

    @Override
    public void logVerbose(@NonNull String tag, @NonNull String msg) {
        parent.logVerbose(tag, msg);
    }
}
