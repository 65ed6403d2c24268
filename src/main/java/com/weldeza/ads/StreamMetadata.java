/*
 * Parses a FLAC stream information block into fields that never change, then derives the ExoPlayer
 * Format, the duration and sample positions from them. The public constructor reads raw bytes and
 * always leaves seekTable null. withSeekTable copies every field into a new instance that carries
 * the table, so the parsed object itself is never changed. getDurationUs and getSampleNumber
 * convert between microseconds and sample counts through sampleRate.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Collections;

/**
 * A FLAC stream's information block (frame sizes, sample rate, channels, sample count) and its seek table, as
 * TableSeekMap and SeekingSource read them.
 */
public class StreamMetadata {
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    /** The stream's samples in all; 0 when unknown. */
    public final long totalSamples;
    @Nullable
    public final SeekTable seekTable;

    /** Reads the stream information block that starts at offset in data. */
    public StreamMetadata(byte[] data, int offset) {
        long bits = 0;
        // Bytes 7 to 17 hold max frame size (24 bits), sample rate (20), channels - 1 (3), bits per sample - 1 (5)
        // and the sample count (36).
        this.maxFrameSize = (data[offset + 7] & 0xFF) << 16 | (data[offset + 8] & 0xFF) << 8 | (data[offset + 9] & 0xFF);
        // Packs bytes 10 to 17 big-endian into one 64-bit value, so each later field is a shift
        // and a mask of it.
        for (int i = offset + 10; i < offset + 18; i++) {
            bits = bits << 8 | (data[i] & 0xFF);
        }
        // Sample rate is the top 20 bits, followed by 3 channel bits and 5 bit-depth bits, each
        // stored minus one. Example: for 44100 Hz stereo 16-bit, bits >>> 44 gives 44100, the
        // channel bits are 1 so channels is 2, and the bit-depth bits are 15 so bitsPerSample is
        // 16.
        this.sampleRate = (int) (bits >>> 44);
        this.channels = (int) (bits >>> 41 & 0x7) + 1;
        this.bitsPerSample = (int) (bits >>> 36 & 0x1F) + 1;
        // Keeps the low 36 bits, so the value stays below 2^36 and totalSamples * 1000000 in
        // getDurationUs fits in a long.
        this.totalSamples = bits & 0xFFFFFFFFFL;
        this.seekTable = null;
    }

    private StreamMetadata(StreamMetadata other, SeekTable seekTable) {
        this.maxFrameSize = other.maxFrameSize;
        this.sampleRate = other.sampleRate;
        this.channels = other.channels;
        this.bitsPerSample = other.bitsPerSample;
        this.totalSamples = other.totalSamples;
        this.seekTable = seekTable;
    }

    /** The same stream with the given seek table. */
    public StreamMetadata withSeekTable(SeekTable seekTable) {
        return new StreamMetadata(this, seekTable);
    }

    /** The stream's format, with the stream marker and information block as its initialization data. */
    public Format buildFormat(byte[] streamMarkerAndInfoBlock, @Nullable Metadata metadata) {
        Format.aLvQGE builder = new Format.aLvQGE();
        builder.acoggwJu = "audio/flac";
        // A maxFrameSize of 0 means unknown in the block and is passed on as -1.
        builder.b2h9WqKA = maxFrameSize > 0 ? maxFrameSize : -1;
        builder.UqKsSMjZ = channels;
        builder.REjt8LoT = sampleRate;
        builder.QuUk88Ju = Collections.singletonList(streamMarkerAndInfoBlock);
        return builder.hEIhrqqe();
    }

    /** The stream's length, or C.TIME_UNSET when its sample count is unknown. */
    public long getDurationUs() {
        // Example: 441000 samples at 44100 Hz gives 441000 * 1000000 / 44100 = 10000000 us.
        // Multiplying before dividing keeps sub-second precision.
        return totalSamples == 0 ? com.google.android.exoplayer2.C.TIME_UNSET : totalSamples * 1000000L / sampleRate;
    }

    /** The sample at timeUs, within the stream. */
    public long getSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1000000L;
        // Clamps the result to 0 through totalSamples - 1. Example: 12 s at 44100 Hz gives 529200,
        // which a 441000-sample stream clamps to 440999. When totalSamples is 0 the upper bound is
        // -1, so the result is always 0.
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }

    /** Seek points: the sample each starts at (points, as SeekingSource reads them) and its byte offset. */
    public static class SeekTable {
        public final long[] sampleNumbers;
        public final long[] points;
        public final long[] offsets;

        public SeekTable(long[] sampleNumbers, long[] offsets) {
            this.sampleNumbers = sampleNumbers;
            // points and sampleNumbers are the same array, so a change made through one shows in
            // the other.
            this.points = sampleNumbers;
            this.offsets = offsets;
        }
    }
}
