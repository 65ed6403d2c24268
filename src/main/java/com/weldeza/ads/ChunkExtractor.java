/*
 * Stores an immutable flags value given at construction and defines no behaviour of its own.
 */
package com.weldeza.ads;

/**
 * One of the container extractors an {@link ExtractorProvider} lists; created with its flags (0 for the defaults).
 */
public final class ChunkExtractor implements ContainerExtractor {

    public final int flags;

    public ChunkExtractor(int flags) {
        this.flags = flags;
    }
}
