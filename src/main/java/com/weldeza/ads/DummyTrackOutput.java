/*
 * Track output that discards everything it is given. It still moves the sample buffer past each
 * sample so that parsing stays in step.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

/**
 * A track output that keeps nothing: sample bytes are skipped over, format and metadata dropped.
 */
public final class DummyTrackOutput implements TrackOutput {
    @Override
    public void format(Format format) {
    }

    @Override
    public void sampleData(ParsableBuffer data, int length) {
        // Moving the read position forward by length consumes the sample bytes without copying
        // them, so the caller's next read starts at the following data.
        data.setPosition(data.position + length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable CryptoData cryptoData) {
    }
}
