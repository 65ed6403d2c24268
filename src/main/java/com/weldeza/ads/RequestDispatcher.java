/*
 * Holds what concurrent image requests share. There is one pool of four threads created on first
 * use, one bitmap cache, and a map of pending requests. Raw byte caches are created lazily, one
 * for each resolved disk cache.
 */
package com.weldeza.ads;

import android.graphics.Bitmap;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs image loads ({@link ImageRequest}) on its executor and holds the caches they share: the memory cache of
 * decoded bitmaps, and per disk cache an in-memory cache of its raw data.
 */
public class RequestDispatcher {

    /**
     * Both limits are byte counts: 16 MiB for decoded bitmaps and 8 MiB for each raw cache.
     */
    private static final int MEMORY_CACHE_SIZE = 16 * 1024 * 1024;
    private static final int RAW_CACHE_SIZE = 8 * 1024 * 1024;
    private static final int THREADS = 4;

    /** Requests waiting on the same load, by cache key; the first one loads, the others are told with it. */
    public final Map<String, List<ImageRequest>> pending = new ConcurrentHashMap<>();

    /** Decoded bitmaps, by cache key. */
    public final MemoryCache<String, Bitmap> memoryCache = new BitmapMemoryCache(MEMORY_CACHE_SIZE, 0);

    private final DiskCache defaultDiskCache;
    private final Map<DiskCache, MemoryCache<String, byte[]>> rawCaches = new HashMap<>();
    private ExecutorService executor;

    /**
     * @param cacheDir where {@link DiskCache#DEFAULT} keeps its files
     */
    public RequestDispatcher(File cacheDir) {
        defaultDiskCache = DiskCache.fromFile(cacheDir);
    }

    /**
     * The pool is created lazily under the lock, so concurrent first calls still share one
     * four-thread pool.
     */
    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(THREADS);
        }
        return executor;
    }

    /**
     * The disk cache a request names; DEFAULT is this dispatcher's own.
     */
    public DiskCache getDiskCache(DiskCache diskCache) {
        // Null and DEFAULT both resolve to the directory given to the constructor.
        return diskCache == null || diskCache == DiskCache.DEFAULT ? defaultDiskCache : diskCache;
    }

    /**
     * The in-memory cache of raw data kept in front of the given disk cache.
     */
    public synchronized MemoryCache<String, byte[]> getRawCache(DiskCache diskCache) {
        // Keyed by the resolved cache, so requests naming null or DEFAULT share one raw cache. The
        // method is synchronized because rawCaches is a plain HashMap.
        DiskCache key = getDiskCache(diskCache);
        MemoryCache<String, byte[]> cache = rawCaches.get(key);
        if (cache == null) {
            final SoftLruCache<String, byte[]> lru = new SoftLruCache<String, byte[]>(RAW_CACHE_SIZE) {
                @Override
                public int sizeOf(String k, byte[] data) {
                    // Weighs each entry by its length in bytes, so a 3 MiB image counts as 3 MiB
                    // rather than one entry.
                    return data == null ? 0 : data.length;
                }
            };
            cache = new MemoryCache<String, byte[]>() {
                @Override
                public byte[] get(String k) {
                    return k == null ? null : lru.get(k);
                }

                @Override
                public boolean put(String k, byte[] data) {
                    // A null key reads as a miss, and a null key or null data is refused with
                    // false, so the LRU behind this wrapper never holds nulls.
                    if (k == null || data == null) {
                        return false;
                    }
                    lru.put(k, data);
                    return true;
                }
            };
            rawCaches.put(key, cache);
        }
        return cache;
    }
}
