/*
 * Renames the worker thread, runs doWork on the first Context, and turns any exception into a
 * report plus a null result.
 */
package com.weldeza.ads;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import io.adjoe.core.net.p;

import java.time.format.DateTimeFormatter;
import java.util.HashMap;

/**
 * Implements an asynchronous task that is associated with a specific name.
 *
 * <p>The name is set on the executing thread, and exceptions thrown by the task are reported
 * together with it.
 */
public abstract class NamedAsyncTask<R> extends AsyncTask<Context, Void, R> {

    @NonNull
    public final String threadName;

    public NamedAsyncTask(@NonNull String threadName) {
        this.threadName = threadName;
    }

    /**
     * Calling execute with no Context makes contexts[0] throw ArrayIndexOutOfBoundsException. That
     * exception is caught below like any other, so the task still completes with null.
     */
    @Override
    public R doInBackground(Context... contexts) {
        try {
            Thread.currentThread().setName(threadName +"");
            R r = doWork(contexts[0]);
            return r;
        } catch (Exception ex) {
            HashMap<String, Object> attributes = new HashMap<>();
            DateTimeFormatter formatter = io.adjoe.sdk.yZPGZZ.hEIhrqqe;
            long currentTimeMillis = System.currentTimeMillis();
            p errorSeverity = p.ERROR;
            new Exception(StringConcat.concat("Error Report: ", "uncaught-exception"));
            String message = StringConcat.join(
                    StringBuilderFactory.create("Uncaught exception in Async Task '"), threadName, "'.");
            p severity = p.FATAL;
            try {
                // With no registered client, the report goes to ErrorReporter.logLocally.
                // Otherwise it is sent with timestamp and severity attributes, at FATAL severity.
                LogSink client = ErrorReporter.clientRef.get();
                if (client == null) {
                    ErrorReporter.logLocally("uncaught-exception", "Error Report: " + message, ex);
                } else {
                    LogContext reportContext = new LogContext(attributes);
                    reportContext.put("report.timestamp", io.adjoe.sdk.yZPGZZ.QmHjeejl(currentTimeMillis));
                    reportContext.put("report.severity", severity.toString());
                    client.withContext(reportContext).logNetworkError("uncaught-exception", "Error Report: " + message, ex, severity);
                }
            } catch (Exception ignored) {
                // failures while reporting are ignored
            }
            // Callers receive null on failure, so a subclass whose doWork may legitimately return
            // null cannot tell the two apart.
            return null;
        }
    }

    public abstract R doWork(Context context);

}
