/*
 * A LogRecord whose level is fixed to p.INFO and whose getType always returns "debug".
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import io.adjoe.core.net.p;

public class DebugRecord extends LogRecord {

    public DebugRecord(@NonNull String message) {
        super(message, p.INFO);
    }

    @NonNull
    @Override
    public String getType() {
        return "debug";
    }
}
