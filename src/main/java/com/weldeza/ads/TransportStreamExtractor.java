/*
 * Stores the three settings an extractor is built with, unchanged and with no range checks. mode
 * and flags are plain ints whose meaning is given by the code that reads them.
 */
package com.weldeza.ads;

/**
 * The transport stream extractor an {@link ExtractorProvider} lists; created with its mode, its flags (0 for the
 * defaults) and how many bytes it searches for timestamps.
 */
public final class TransportStreamExtractor implements ContainerExtractor {

    public final int mode;
    public final int flags;
    public final int timestampSearchBytes;

    public TransportStreamExtractor(int mode, int flags, int timestampSearchBytes) {
        this.mode = mode;
        this.flags = flags;
        this.timestampSearchBytes = timestampSearchBytes;
    }
}
