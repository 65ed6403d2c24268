/*
 * Name and level are fixed at construction, while message and the data map stay open to later
 * writes.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.adjoe.core.net.p;

/**
 * One entry of a logger's recent records: the (normalised) name it was logged under, its level, its message and extra
 * data. The subclasses (DebugRecord, InfoLogger, TraceRecord) name their type; a plain record's type is its level.
 */
public class LogRecord {
    @NonNull
    public final String name;
    @NonNull
    public final p level;
    public String message;
    public final Map<String, String> data = new HashMap<>();

    public LogRecord(@NonNull String name, @NonNull p level) {
        this.name = name;
        this.level = level;
    }

    public void addData(Map<String, String> extras) {
        // Null extras are ignored; a key already present takes the newer value.
        if (extras != null) {
            data.putAll(extras);
        }
    }

    @NonNull
    public String getType() {
        return level.toString().toLowerCase(Locale.ROOT);
    }
}
