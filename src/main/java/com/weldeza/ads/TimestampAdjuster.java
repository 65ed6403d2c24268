/*
 * Keeps per-stream state across calls, the last timestamp for wrap detection and an offset fixed
 * by the first timestamp, so one adjuster serves one stream fed in order.
 */
package com.weldeza.ads;

/**
 * Turns a stream's 33-bit, 90 kHz timestamps into microseconds on one time line: a timestamp that wrapped around is
 * taken as the one closest to the last, and the first one seen is placed at firstSampleTimestampUs.
 */
public final class TimestampAdjuster {
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;
    private static final long TIME_UNSET = com.google.android.exoplayer2.C.TIME_UNSET;

    public long firstSampleTimestampUs;
    public long timestampOffsetUs = TIME_UNSET;
    public long lastPts90Khz = TIME_UNSET;

    /** The microsecond time of a 90 kHz timestamp read from the stream (TIME_UNSET stays so). */
    public long adjustTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastPts90Khz != TIME_UNSET) {
            // wraps counts the full 2^33 cycles nearest to the last value; a last value of
            // 0x1FFFFFFF0 gives wraps 1.
            long wraps = (lastPts90Khz + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
            long closestWrap = pts90Khz + MAX_PTS_PLUS_ONE * (wraps - 1);
            long nextWrap = pts90Khz + MAX_PTS_PLUS_ONE * wraps;
            // Picks the candidate nearer the last: with last 0x1FFFFFFF0 and a new 0x10, the
            // candidates are 0x10 and 0x200000010, and the second is chosen so time keeps rising
            // past the wrap.
            pts90Khz = Math.abs(closestWrap - lastPts90Khz) < Math.abs(nextWrap - lastPts90Khz) ? closestWrap : nextWrap;
        }
        lastPts90Khz = pts90Khz;
        // 90000 ticks become 1000000 microseconds.
        long timeUs = pts90Khz * 1000000L / 90000L;
        if (timestampOffsetUs == TIME_UNSET) {
            // Set only once, so the first sample maps to firstSampleTimestampUs and every later
            // one keeps the same shift.
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        return timeUs + timestampOffsetUs;
    }
}
