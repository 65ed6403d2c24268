package com.weldeza.ads;

/**
 * The ad cache service that ServiceLocator creates as its first service.
 */
public class AdCache {

    public AdCache() {
    }
}
