/*
 * Holds one track group's type, timing, ExoPlayer Format and optional per-sample data in final
 * fields.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

public final class TrackGroupInfo {
    public final int trackType;
    public final long durationUs;
    public final long endTimeUs;
    public final Format format;
    public final int groupIndex;
    public final int sampleCount;
    public final int firstSampleIndex;

    @Nullable
    public final SampleInfo[] sampleInfos;
    public final long startTimeUs;

    @Nullable
    public final long[] offsets;

    @Nullable
    public final long[] sizes;

    public TrackGroupInfo(int trackType, int groupIndex, long durationUs, long timeOffset, long rate, Format format, int initialBitrate, @Nullable SampleInfo[] sampleInfos, int length, @Nullable long[] offsets, @Nullable long[] endIndex) {
        this.trackType = trackType;
        this.groupIndex = groupIndex;
        this.durationUs = durationUs;
        // Arguments are stored by position whatever their names: rate becomes endTimeUs,
        // initialBitrate becomes sampleCount, length becomes firstSampleIndex and endIndex becomes
        // sizes.
        this.startTimeUs = timeOffset;
        this.endTimeUs = rate;
        this.format = format;
        this.sampleCount = initialBitrate;
        this.sampleInfos = sampleInfos;
        this.firstSampleIndex = length;
        this.offsets = offsets;
        this.sizes = endIndex;
    }

    @Nullable
    public SampleInfo getSampleInfo(int offset) {
        SampleInfo[] sampleInfoArr = this.sampleInfos;
        if (sampleInfoArr == null) {
            return null;
        }
        // Returns null when no sample array was given. Otherwise the index is used directly, so
        // one outside the array throws ArrayIndexOutOfBoundsException.
        return sampleInfoArr[offset];
    }
}
