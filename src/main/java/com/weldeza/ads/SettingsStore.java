/*
 * Keeps each header name as a list of values in a case-insensitive TreeMap. "etag" and "ETag"
 * therefore share one entry, and iteration runs in name order. replace and add write into the map,
 * the getters read from it, and joinAllValues flattens it into one string per name. A name that is
 * written again keeps the spelling it was first stored under.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The headers of a download: those sent with a request (the cache validators FileDownloader reads from a cached
 * file's meta) and those a response came back with. A name may hold several values; names are matched without
 * regard to case, as HTTP header names are.
 */
public class SettingsStore {

    public final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /** Sets the header to this one value, dropping any it had. */
    public void replace(String name, String value) {
        // replace stores a new list, so a list handed out earlier by getList keeps its old values.
        List<String> list = new ArrayList<>();
        list.add(value);
        values.put(name, list);
    }

    /** Adds a value to the header. */
    public void add(String name, String value) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        list.add(value);
    }

    /**
     * Returns the live list, not a copy, or null when the header is absent; changing the returned
     * list changes the store.
     */
    public List<String> getList(String name) {
        return values.get(name);
    }

    /** The header's first value, or null when it is not there. */
    public String getFirst(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** Where a redirect points (its Location header), or null. */
    public String getUrl() {
        return getFirst("Location");
    }

    /** Each header with its values joined by commas, as a connection sends it (HttpUrlConnector). */
    public static Map<String, String> joinAllValues(SettingsStore headers) {
        // For example, Accept with values "a" and "b" becomes "a,b", and the result stays
        // case-insensitive.
        Map<String, String> joined = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : headers.values.entrySet()) {
            joined.put(entry.getKey(), String.join(",", entry.getValue()));
        }
        return joined;
    }
}
