/*
 * Holds the flags an extractor is created with and adds no extracting logic of its own.
 */
package com.weldeza.ads;

/**
 * One of the container extractors an {@link ExtractorProvider} lists; created with its flags (0 for the defaults).
 */
public final class HeaderExtractor implements ContainerExtractor {

    public final int flags;

    public HeaderExtractor(int flags) {
        this.flags = flags;
    }
}
