/*
 * The no-argument constructor makes its own HashMap; the other keeps the caller's map itself, so
 * writes by put show up in that map too.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The context a LogSink is narrowed to by withContext: named attributes of the report (NamedAsyncTask's time and
 * severity).
 */
public class LogContext {

    public final Map<String, Object> attributes;

    public LogContext() {
        this(new HashMap<>());
    }

    public LogContext(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public void put(String name, String value) {
        attributes.put(name, value);
    }
}
