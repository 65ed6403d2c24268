/*
 * Holds no state here; the empty public constructor lets it be created without arguments.
 */
package com.weldeza.ads;

/**
 * One of the container extractors an {@link ExtractorProvider} lists; created with its default settings.
 */
public final class SimpleMediaExtractor implements ContainerExtractor {

    public SimpleMediaExtractor() {
    }
}
