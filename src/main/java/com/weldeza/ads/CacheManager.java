package com.weldeza.ads;

/**
 * The SDK's cache of page resources: the type of its entries' keys (ResourceRef: a page cache and a key there).
 */
public final class CacheManager {

    /** The key of one cache entry. */
    public interface Key {
    }
}
