/*
 * Immutable value describing one period: its id, start, end and requested positions and content
 * duration in microseconds, plus four flags about where it sits in the sequence. The constructor
 * checks the flags against each other before storing anything, and both copy methods go back
 * through it, so any instance made here has passed those checks. A copy is made only when a
 * position really changes; otherwise the same object is returned.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

public final class PeriodInfo {

    public final com.google.android.exoplayer2.source.LK9pSg.Xw6rDY id;

    public final long startPositionUs;

    public final long endPositionUs;

    public final long requestedPositionUs;

    public final long contentDurationUs;

    public final boolean isLastInPeriod;

    public final boolean hasNextPeriod;

    public final boolean isLastInWindow;

    public final boolean isFinal;

    public PeriodInfo(
            com.google.android.exoplayer2.source.LK9pSg.Xw6rDY id,
            long startPositionUs,
            long endPositionUs,
            long requestedPositionUs,
            long contentDurationUs,
            boolean isLastInPeriod,
            boolean hasNextPeriod,
            boolean isLastInWindow,
            boolean isFinal) {
        // Reject flag combinations that cannot occur together.
        com.google.android.exoplayer2.util.e9q9gT.hEIhrqqe(!isFinal || hasNextPeriod);
        // As with the line above, the condition fails only for isLastInWindow true with
        // hasNextPeriod false; every other pairing of those two passes.
        com.google.android.exoplayer2.util.e9q9gT.hEIhrqqe(!isLastInWindow || hasNextPeriod);
        // isLastInPeriod excludes the other three flags: with it true, the condition holds only
        // when hasNextPeriod, isLastInWindow and isFinal are all false.
        com.google.android.exoplayer2.util.e9q9gT.hEIhrqqe(
                !isLastInPeriod || (!hasNextPeriod && !isLastInWindow && !isFinal));
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.requestedPositionUs = requestedPositionUs;
        this.contentDurationUs = contentDurationUs;
        this.isLastInPeriod = isLastInPeriod;
        this.hasNextPeriod = hasNextPeriod;
        this.isLastInWindow = isLastInWindow;
        this.isFinal = isFinal;
    }

    /**
     * Copies this period info but overriding the start position.
     *
     * @param startPositionUs The new start position.
     */
    public PeriodInfo withStartPositionUs(long startPositionUs) {
        // An equal start returns this same instance, so identity shows that nothing changed; a
        // different value builds a new object through the constructor, which runs the flag checks
        // again.
        return startPositionUs == this.startPositionUs
                ? this
                : new PeriodInfo(
                id,
                startPositionUs,
                endPositionUs,
                requestedPositionUs,
                contentDurationUs,
                isLastInPeriod,
                hasNextPeriod,
                isLastInWindow,
                isFinal);
    }

    /**
     * Copies this period info but overriding the end position.
     *
     * @param endPositionUs The new end position.
     */
    public PeriodInfo withEndPositionUs(long endPositionUs) {
        // Same pattern as withStartPositionUs, for the end position; passing 5000000 when the end
        // is already 5000000 returns this.
        return endPositionUs == this.endPositionUs
                ? this
                : new PeriodInfo(
                id,
                startPositionUs,
                endPositionUs,
                requestedPositionUs,
                contentDurationUs,
                isLastInPeriod,
                hasNextPeriod,
                isLastInWindow,
                isFinal);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PeriodInfo periodInfo = (PeriodInfo) other;
        // Every field takes part; the primitives compare directly and id is compared last through
        // vaPfBU.hEIhrqqe.
        return startPositionUs == periodInfo.startPositionUs
                && endPositionUs == periodInfo.endPositionUs
                && requestedPositionUs == periodInfo.requestedPositionUs
                && contentDurationUs == periodInfo.contentDurationUs
                && isLastInPeriod == periodInfo.isLastInPeriod
                && hasNextPeriod == periodInfo.hasNextPeriod
                && isLastInWindow == periodInfo.isLastInWindow
                && isFinal == periodInfo.isFinal
                && com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe(id, periodInfo.id);
    }

    @Override
    public int hashCode() {
        // Accumulates from 17 with a multiplier of 31, so before id is mixed in the value is
        // already 17 * 31 = 527.
        int result = 17;
        result = 31 * result + id.hashCode();
        // Casting a long to int keeps only its low 32 bits, so a start of 4294967296 (2^32) adds
        // 0, just as a start of 0 does; equal objects still get equal hashes.
        result = 31 * result + (int) startPositionUs;
        result = 31 * result + (int) endPositionUs;
        result = 31 * result + (int) requestedPositionUs;
        result = 31 * result + (int) contentDurationUs;
        // Each flag adds 1 or 0 after the running value is multiplied by 31, so the order of the
        // fields shapes the result.
        result = 31 * result + (isLastInPeriod ? 1 : 0);
        result = 31 * result + (hasNextPeriod ? 1 : 0);
        result = 31 * result + (isLastInWindow ? 1 : 0);
        result = 31 * result + (isFinal ? 1 : 0);
        return result;
    }
}
