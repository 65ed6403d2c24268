package com.weldeza.ads;

/**
 * The context a LogSink is narrowed to by withContext (the callers hand it on without reading it).
 */
public class LogContext {
}
