package com.weldeza.ads;

/**
 * What an image load hands to its {@link ImageCallback}: the loaded data (a Bitmap, or the raw bytes) and how the
 * request that produced it was set up.
 */
public class ImageResult<T> {

    /** The loaded image: a Bitmap once decoded, else the raw data. */
    public T data;

    /** The settings the data was loaded with (the success step's ImageSettings), or null. */
    public Object settings;

    /** The request's cache key. */
    public String cacheKey;

    /** Whether the request had caching on. */
    public boolean cacheEnabled;

    /** The memory cache the request used, or null. */
    public MemoryCache memoryCache;

    /** The request's retry count. */
    public int retryCount;
}
