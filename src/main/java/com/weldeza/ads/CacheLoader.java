package com.weldeza.ads;

/**
 * cacheType 0 reads the disk cache; any other value reads the raw cache.
 */
public class CacheLoader extends AbstractListenerBase {

    public final int cacheType;

    public CacheLoader(int i) { this.cacheType = i; }

    /** A loader at the start of the lookup: the raw cache. */
    public CacheLoader() { this(1); }

    @Override
    public void load(final ImageRequest request) {
        byte[] bytes;
        switch (cacheType) {
            // The lookup order is raw cache, then disk cache, then network. Each miss queues the
            // next loader on pendingTasks.
            case 0:
                // Get data from disk cache
                bytes = request.dispatcher.getDiskCache(request.diskCache).get(request.resourceUrl);
                if (bytes == null) {
                    NetworkLoader networkLoader = new NetworkLoader();
                    request.pendingTasks.add(networkLoader);
                } else {
                    DecodeTask decodeTask = new DecodeTask(bytes, null);
                    request.pendingTasks.add(decodeTask);
                    // A disk hit is also put into the raw cache, so a later request for the same
                    // URL stops at the raw lookup.
                    request.dispatcher.getRawCache(request.diskCache).put(request.resourceUrl, bytes);
                }
                break;
            default:
                // Get data from raw cache
                bytes = request.dispatcher.getRawCache(request.diskCache).get(request.resourceUrl);
                if (bytes == null) {
                    CacheLoader cacheLoader = new CacheLoader(0);
                    request.pendingTasks.add(cacheLoader);
                } else {
                    DecodeTask decodeTask = new DecodeTask(bytes, null);
                    request.pendingTasks.add(decodeTask);
                }
                break;
        }
    }

    /**
     * The load with no request, as TaskRunnable2 runs it (for adjoe's cache loader of this name, a shape that isn't
     * built): without a request there is no cache entry to read, so nothing is loaded.
     */
    public void load() {
    }

    @Override
    public String getCacheName() {
        switch (cacheType) {
            case 0:
                return "disk_cache";
            default:
                return "raw_cache";
        }
    }
}
