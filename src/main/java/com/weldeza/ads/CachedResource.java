/*
 * Two mutable strings, both null until a caller sets them.
 */
package com.weldeza.ads;

/**
 * A resource of an ad's page that the SDK caches: its address and the file it is kept in.
 */
public class CachedResource {
    public String url;
    public String fileName;
}
