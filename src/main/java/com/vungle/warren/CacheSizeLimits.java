/*
 * Holds three fixed cache size limits set at construction, ordered so small is below medium and
 * medium is below large.
 */
package com.vungle.warren;

public final class CacheSizeLimits {
    public final long smallLimit;
    public final long mediumLimit;
    public final long largeLimit;

    public CacheSizeLimits(Builder builder, SizeOptions sizeOptions) {
        smallLimit = 52428800L;
        mediumLimit = 53477376L;
        largeLimit = 104857600L;
    }

    public static class Builder {

    }
}
