/*
 * Holds the one ResourceCache for the process and says whether resources can be cached yet.
 */
package com.weldeza.ads;

/**
 * The SDK's cache of ad page resources; ready once there is a folder to keep them in (the application is there).
 */
public final class ResourceCacheManager {
    private static final ResourceCache CACHE = new ResourceCache();

    private ResourceCacheManager() {
    }

    public static boolean isReady() {
        // Ready only when StorageUtils has a resource folder; the cache object exists either way.
        return StorageUtils.getResourceDir() != null;
    }

    public static ResourceCache getCache() {
        return CACHE;
    }
}
