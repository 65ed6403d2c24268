package com.weldeza.ads;

import androidx.annotation.NonNull;

import io.adjoe.core.net.p;

/**
 * Log record at error level.
 */
public class TraceRecord extends LogRecord {
    /**
     * @param traceMessage trace message
     */
    public TraceRecord(@NonNull String traceMessage) {
        super(traceMessage, p.ERROR);
    }

    @NonNull
    @Override
    public String getType() {
        // This type string is the same for every trace record, whatever the message.
        return "error";
    }
}
