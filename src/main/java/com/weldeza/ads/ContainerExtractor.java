package com.weldeza.ads;

/**
 * An extractor for one media container format, as listed by an {@link ExtractorProvider}. The providers only create
 * and list extractors, so the type carries no members of its own.
 */
public interface ContainerExtractor {
}
