/*
 * A log record fixed at the p.INFO level that reports its type as "info".
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import io.adjoe.core.net.p;

public class InfoLogger extends LogRecord {

    public InfoLogger(@NonNull String message) {
        super(message, p.INFO);
    }

    @NonNull
    @Override
    public String getType() {
        return "info";
    }
}
