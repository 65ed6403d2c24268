/*
 * Logs named messages at several levels and keeps the latest records in a small queue. The
 * logInternal and logFatal paths also build an OsChhs event from that queue and hand it to
 * LK9pSg.MoCLuCHt. logLevels decides what is recorded: most methods need the level's text to
 * appear in it, while logMessage, logFatal and logInternal only need it configured. Every record
 * name is normalized the same way, and enqueue drops the oldest record once ten are held.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.adjoe.core.net.LK9pSg;
import io.adjoe.core.net.OsChhs;
import io.adjoe.core.net.e9q9gT;
import io.adjoe.core.net.p;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ReportLogger implements LogSink {
    @NonNull
    public final String tag;
    @NonNull
    public final ConcurrentLinkedQueue<LogRecord> recentRecords;
    public final LogReporter reporter;
    /**
     * Text searched for each level's toString value; see isLoggable.
     */
    public final String logLevels;

    public ReportLogger(
            @NonNull LogReporter reporter,
            @NonNull String tag,
            String logLevels) {
        this.recentRecords = new ConcurrentLinkedQueue<>();
        this.reporter = reporter;
        this.tag = tag;
        this.logLevels = logLevels;
    }

    /**
     * Negates LK9pSg.SHV6Fs4o applied to logLevels; this is the only gate for logMessage, logFatal
     * and logInternal.
     */
    public final boolean isConfigured() {
        return !LK9pSg.SHV6Fs4o(logLevels);
    }

    /**
     * Adds a substring test: with logLevels "ERROR,WARN", a level whose toString is "WARN" passes
     * and one whose toString is "DEBUG" does not.
     */
    public final boolean isLoggable(p level) {
        return !LK9pSg.SHV6Fs4o(logLevels) && logLevels.contains(level.toString());
    }

    @Override
    @NonNull
    public LogSink withContext(LogContext context) {
        // Returns a new ChildLogger wrapping this logger and the context; this instance is
        // unchanged.
        return new ChildLogger(this, context);
    }

    /**
     * 错误
     */
    @Override
    public void logKeyValue(@NonNull String name, @NonNull String msg) {
        // Goes through logInternal, so only isConfigured gates it; logLevels does not need to list
        // ERROR.
        logInternal(name, msg, null, p.ERROR, null);
    }

    /**
     * 错误（附异常）
     */
    @Override
    public void logCritical(String name, String msg, Throwable error) {
        // Same path as logKeyValue, with the throwable's text appended to the recorded message.
        logInternal(name, msg, error, p.ERROR, null);
    }

    /**
     * 致命错误
     */
    @Override
    public void logVerbose(@NonNull String name, @NonNull String msg) {
        // Routes to logFatal with no extras.
        logFatal(name, msg, null);
    }

    /**
     * 警告
     */
    @Override
    public void logDebug(@NonNull String name, @NonNull String msg) {
        if (!isLoggable(p.WARN)) {
            return;
        }
        // Trims, lowercases with Locale.ROOT so the device locale has no effect, then turns spaces
        // into dots: " Ad Load " becomes "ad.load"; every method uses this rule.
        String safeValue = name.trim().toLowerCase(Locale.ROOT).replace(" ", ".");
        LogRecord record = new LogRecord(safeValue, p.WARN);
        record.message = msg;
        enqueue(record);
    }

    /**
     * 警告（附异常）
     */
    @Override
    public void logError(String name, String msg, Throwable error) {
        final p prefix = p.WARN;
        if (!isLoggable(prefix)) {
            return;
        }
        String safeValue = name.trim().toLowerCase(Locale.ROOT).replace(" ", ".");
        LogRecord record = new LogRecord(safeValue, prefix);
        // error must be non-null because toString is called on it; the record holds "msg - error".
        record.message = msg + " - " + error.toString();
        enqueue(record);
    }

    /**
     * 通用信息
     */
    @Override
    public void logMessage(String msg) {
        if (!isConfigured()) {
            return;
        }
        // Names the record with this logger's tag instead of a caller-supplied name.
        String safeValue = tag.trim().toLowerCase(Locale.ROOT).replace(" ", ".");
        LogRecord record = new InfoLogger(safeValue);
        record.message = msg;
        enqueue(record);
    }

    /**
     * 警告（仅异常）
     */
    @Override
    public void logException(String name, Throwable error) {
        final p level = p.WARN;
        if (!isLoggable(level)) {
            return;
        }
        String safeValue = name.trim().toLowerCase(Locale.ROOT).replace(" ", ".");
        LogRecord record = new LogRecord(safeValue, level);
        record.message = error.toString();
        enqueue(record);
    }

    /**
     * 一般信息
     */
    @Override
    public void logInfo(@NonNull String name, @NonNull String msg) {
        // Needs INFO listed in logLevels, unlike logMessage, which builds the same kind of
        // InfoLogger record.
        if (!isLoggable(p.INFO)) {
            return;
        }
        String safeValue = name.trim().toLowerCase(Locale.ROOT).replace(" ", ".");
        InfoLogger record = new InfoLogger(safeValue);
        record.message = msg;
        enqueue(record);
    }

    /**
     * 调试信息（附异常）
     */
    @Override
    public void logFailure(String name, String msg, Throwable error) {
        if (!isLoggable(p.DEBUG)) {
            return;
        }
        // Debug messages starting with "JSONObject" are dropped; a null msg passes this check and
        // is recorded as "null - " followed by the error text.
        if (msg != null && msg.startsWith("JSONObject")) {
            return;
        }
        String safeValue = name.trim().toLowerCase(Locale.ROOT).replace(" ", ".");
        DebugRecord record = new DebugRecord(safeValue);
        record.message = msg + " - " + error.toString();
        enqueue(record);
    }

    /**
     * 调试信息
     */
    @Override
    public void logWarning(@NonNull String name, @NonNull String msg) {
        if (!isLoggable(p.DEBUG)) {
            return;
        }
        if (msg != null && msg.startsWith("JSONObject")) {
            return;
        }
        String safeValue = name.trim().toLowerCase(Locale.ROOT).replace(" ", ".");
        LogRecord record = new DebugRecord(safeValue);
        record.message = msg;
        enqueue(record);
    }

    @Override
    public void logNetworkError(
            String name,
            String msg,
            Throwable error,
            @NonNull p level) {
        logInternal(name, msg, error, level, null);
    }

    /**
     * Enqueues a FATAL record with extras attached, then builds the event from the raw message
     * with no throwable; any extras are also copied into the event's TjHrCp6T map.
     */
    public void logFatal(@NonNull String name, @NonNull String msg, Map<String, String> extras) {
        if (!isConfigured()) {
            return;
        }
        p level = p.FATAL;
        String safeValue = name.trim().toLowerCase(Locale.ROOT).replace(" ", ".");
        LogRecord record = new LogRecord(safeValue, level);
        record.message = msg;
        record.addData(extras);
        enqueue(record);
        OsChhs event = new OsChhs(reporter, level, recentRecords, new e9q9gT(msg), null);
        if (extras != null) {
            event.TjHrCp6T.putAll(extras);
        }
        LK9pSg.MoCLuCHt(event);
    }

    public void logInternal(
            String name,
            String msg,
            Throwable error,
            @NonNull p level,
            @Nullable Map<String, String> extras) {
        if (!isConfigured()) {
            return;
        }
        // new StringBuilder(msg) throws NullPointerException on a null msg, so msg must be
        // non-null here.
        StringBuilder builder = new StringBuilder(msg);
        if (error != null) {
            builder.append(" - ");
            builder.append(error.toString());
        }
        String safeValue = name.trim().toLowerCase(Locale.ROOT).replace(" ", ".");
        TraceRecord record = new TraceRecord(safeValue);
        record.message = builder.toString();
        record.addData(extras);
        // The record is enqueued before the event is built, so the queue handed to the event
        // already holds it.
        enqueue(record);
        // The event gets the raw msg and the throwable separately, while the queued record holds
        // the combined text.
        OsChhs event = new OsChhs(reporter, level, recentRecords, new e9q9gT(msg), error);
        if (extras != null) {
            event.TjHrCp6T.putAll(extras);
        }
        LK9pSg.MoCLuCHt(event);
    }

    /**
     * With 10 records queued, the next call removes the oldest and then appends, so the size stays
     * 10.
     */
    public final void enqueue(@NonNull LogRecord record) {
        if (recentRecords.size() >= 10) {
            recentRecords.poll();
        }
        recentRecords.add(record);
    }
}
