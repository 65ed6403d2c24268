/*
 * An immutable wrapper around one query string, fixed at construction.
 */
package com.sdk.walk.core.lib;

/**
 * The task status query (task SDK call 14); an empty query asks for all.
 */
public class ConfigQuery {
    public final String query;

    public ConfigQuery(String query) {
        this.query = query;
    }
}
