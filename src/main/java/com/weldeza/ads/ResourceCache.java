/*
 * Keeps the list of cached ad page resources, each an address paired with its file's md5.
 */
package com.weldeza.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The resources of ad pages the SDK has cached: each address with the md5 of its file (a file whose md5 differs is
 * incomplete).
 */
public class ResourceCache {
    /**
     * A copy-on-write list, so it can be read while another thread adds to it; entries() hands out
     * this same list, not a copy.
     */
    private final List<Entry> entries = new CopyOnWriteArrayList<>();

    public List<Entry> entries() {
        return entries;
    }

    public static class Entry {
        public String url;
        public String md5;
    }
}
