/*
 * Declares a logging sink with severity-specific methods and withContext, which returns a sink
 * bound to a LogContext. Some methods take a tag and a message, others a context, a hint and a
 * throwable.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import io.adjoe.core.net.p;

public interface LogSink
{
    void logCritical(String loggingId, String errorHint, Throwable e);
    /**
     * Declared never to return null.
     */
    @NonNull
    LogSink withContext(LogContext context);

    void logFailure(String context, String errorHint, Throwable e);

    void logNetworkError(String context, String uriHost, Throwable cause, p lastErrorResponse);

    void logDebug(@NonNull String t, @NonNull String msg);

    void logException(String t, Throwable e);

    void logKeyValue(@NonNull String key, @NonNull String value);

    void logMessage(String message);

    void logError(String message, String errorCode, Throwable e);
    void logInfo(@NonNull String tag, @NonNull String msg);

    void logWarning(@NonNull String tag, @NonNull String msg);

    void logVerbose(@NonNull String tag, @NonNull String msg);
}
