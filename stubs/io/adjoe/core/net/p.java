// Stand-in for a class of the adjoe SDK (its log level, obfuscated name p), which can't be had here.
package io.adjoe.core.net;

/** Log levels; a logger's configured levels string holds the names of those it keeps. */
public enum p {
    DEBUG, INFO, WARN, ERROR, FATAL
}
