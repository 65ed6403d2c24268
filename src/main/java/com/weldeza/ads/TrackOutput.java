/*
 * Defines how a reader hands one track to its consumer. The format comes first, then each sample
 * is sent as sampleData calls for its bytes and closed by one sampleMetadata call with its timing
 * and flags.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

/**
 * Where a reader writes one track: its format, then the bytes of each sample followed by the
 * sample's time, flags and size.
 */
public interface TrackOutput {
    /** How an encrypted sample is encrypted; null for clear samples. */
    final class CryptoData {
    }

    void format(Format format);

    /** Writes the next {@code length} bytes of {@code data} as sample data. */
    void sampleData(ParsableBuffer data, int length);

    /**
     * Ends a sample: its time, flags, size, and how many of the bytes written since the sample
     * ended (offset) belong to samples after it.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable CryptoData cryptoData);
}
