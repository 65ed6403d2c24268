package com.weldeza.ads;

/**
 * A stream's sample rate, its sample count and its seek table, as TableSeekMap reads them.
 */
public class StreamMetadata {
    public int sampleRate;
    /** The stream's samples in all; 0 when unknown. */
    public long totalSamples;
    public SeekTable seekTable;

    /** The stream's length, or C.TIME_UNSET when its sample count is unknown. */
    public long getDurationUs() {
        return totalSamples == 0 ? com.google.android.exoplayer2.C.TIME_UNSET : totalSamples * 1000000L / sampleRate;
    }

    /** The sample at timeUs, within the stream. */
    public long getSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1000000L;
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }

    /** Seek points: the sample each starts at and its byte offset. */
    public static class SeekTable {
        public long[] sampleNumbers;
        public long[] offsets;
    }
}
