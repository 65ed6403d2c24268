package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Every callback has an empty default body, so an implementer overrides only the events it
 * handles, and adding a new callback here breaks no existing implementer.
 */
public interface PlayerEventListener {
    @Deprecated
    default void onPlayerEvent01() {
        // Do nothing.
    }

    default void onPlayerEvent02() {
        // Do nothing.
    }

    default void onPlayerEvent03() {
        // Do nothing.
    }

    default void onPlayerEvent04() {
        // Do nothing.
    }

    default void onPlayerEvent05() {
        // Do nothing.
    }

    default void onPlayerEvent06() {
        // Do nothing.
    }

    default void onPlayerEvent07() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent08() {
        // Do nothing.
    }

    default void onPlayerEvent09() {
        // Do nothing.
    }

    default void onPlayerEvent10() {
        // Do nothing.
    }

    default void onPlayerEvent11() {
        // Do nothing.
    }

    default void onPlayerEvent12() {
        // Do nothing.
    }

    default void onPlayerEvent13() {
    }

    default void onPlayerEvent14() {
        // Do nothing.
    }

    default void onPlayerEvent15() {
        // Do nothing.
    }

    default void onPlayerEvent16() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent17() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent18() {
        // Do nothing.
    }

    default void onPlayerEvent19() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent20() {
        // Do nothing.
    }

    default void onPlayerEvent21() {
        // Do nothing.
    }

    default void onPlayerEvent22() {
        // Do nothing.
    }

    default void onPlayerEvent23() {
        // Do nothing.
    }

    default void onPlayerEvent24() {
        // Do nothing.
    }

    default void onPlayerEvent25() {
        // Do nothing.
    }

    default void onPlayerEvent26() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent27() {
        // Do nothing.
    }

    default void onPlayerEvent28() {
        // Do nothing.
    }

    default void onPlayerEvent29() {
        // Do nothing.
    }

    default void onPlayerEvent30() {
        // Do nothing.
    }

    default void onPlayerEvent31() {
        // Do nothing.
    }

    default void onPlayerEvent32() {
        // Do nothing.
    }

    default void onPlayerEvent33() {
        // Do nothing.
    }

    default void onPlayerEvent34() {
        // Do nothing.
    }

    default void onPlayerEvent35() {
        // Do nothing.
    }

    default void onPlayerEvent36() {
        // Do nothing.
    }

    default void onPlayerEvent37() {
        // Do nothing.
    }

    default void onPlayerEvent38() {
        // Do nothing.
    }

    default void onPlayerEvent39() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent40() {
        // Do nothing.
    }

    default void onPlayerEvent41() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent42() {
        // Do nothing.
    }

    default void onPlayerEvent43() {
        // Do nothing.
    }

    default void onPlayerEvent44() {
        // Do nothing.
    }

    default void onPlayerEvent45() {
        // Do nothing.
    }

    default void onPlayerEvent46() {

    }

    @Deprecated
    default void onPlayerEvent47() {
        // Do nothing.
    }

    default void onPlayerEvent48() {
        // Do nothing.
    }

    default void onDrmKeysLoaded() {
        // Do nothing.
    }

    default void onDrmKeysRemoved() {
        // Do nothing.
    }

    default void onDrmKeysRestored() {
        // Do nothing.
    }

    @Deprecated
    default void onPositionDiscontinuity() {
        // Do nothing.
    }

    default void onRenderedFirstFrame() {
        // Do nothing.
    }

    @Deprecated
    default void onSeekProcessed() {
        // Do nothing.
    }

    default void onPlayerEvent49() {
        // Do nothing.
    }

    default void onPlayerEvent50() {}

    default void onPlayerEvent51() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent52() {
        // Do nothing.
    }

    default void onPlayerEvent53() {
        // Do nothing.
    }

    default void onPlayerEvent54() {

    }

    @Deprecated
    default void onPlayerEvent55() {
        // Do nothing.
    }

    default void onPlayerEvent56() {
        // Do nothing.
    }

    default void onPlayerEvent57() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent58() {
        // Do nothing.
    }

    default void onPlayerEvent59() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent60() {
        // Do nothing.
    }

    default void onPlayerEvent61() {
        // Do nothing.
    }

    default void onPlayerEvent62() {
        // Do nothing.
    }

    @Deprecated
    default void onPlayerEvent63() {
        // Do nothing.
    }

    default void onPlayerEvent64() {
        // Do nothing.
    }

    default void onPlayerEvent65() {
        // Do nothing.
    }

    default void onPlayerEvent66() {
        // Do nothing.
    }

    /** Told once per iteration of events, after the single events (DispatchAction kind 11). */
    default void onEvents() {
        // Do nothing.
    }

    default void onMetadata() {
        // Do nothing.
    }

    default void onCues() {
        // Do nothing.
    }

    default void onSource() {
        // Do nothing.
    }

    default void onPlayerEvent() {
        // Do nothing.
    }

    default void onPlayerError() {
        // Do nothing.
    }

    /** Told before onRequestHandled, when a request of the period starts (DispatchAction kind 13). */
    default void onRequestStarted() {
        // Do nothing.
    }

    default void onRequestHandled() {
        // Do nothing.
    }

    default void onPlayerSnapshot() {
        // Do nothing.
    }

    /** Told for event type 0 of a ConsumerDispatch. */
    default void onPrimaryEvent() {
        // Do nothing.
    }

    /** Told for event type 1 of a ConsumerDispatch. */
    default void onSecondaryEvent() {
        // Do nothing.
    }

    /** Told for any other event type of a ConsumerDispatch. */
    default void onOtherEvent() {
        // Do nothing.
    }

    /**
     * Immutable value holder: every field is final and set once in the constructor. Hash-based
     * lookups stay stable as long as period, timeline and the two nullable references keep stable
     * equals and hashCode.
     */
    final class PeriodInfo {

        public final long startUs;

        public final long windowPositionUs;

        public final int windowIndex;

        public final int periodIndex;

        public final long durationUs;

        public final long endUs;

        public final com.google.android.exoplayer2.ajBNyY period;

        public final com.google.android.exoplayer2.ajBNyY timeline;

        /**
         * May be null. Both equals and hashCode accept null here.
         */
        @Nullable public final com.google.android.exoplayer2.source.LK9pSg.Xw6rDY previous;

        @Nullable public final com.google.android.exoplayer2.source.LK9pSg.Xw6rDY nextPeriod;

        /** Creates an instance. */
        public PeriodInfo(
                long startUs,
                com.google.android.exoplayer2.ajBNyY period,
                int windowIndex,
                @Nullable com.google.android.exoplayer2.source.LK9pSg.Xw6rDY previous,
                long endUs,
                com.google.android.exoplayer2.ajBNyY timeline,
                int periodIndex,
                @Nullable com.google.android.exoplayer2.source.LK9pSg.Xw6rDY nextPeriod,
                long durationUs,
                long windowPositionUs) {
            // The constructor's parameter order differs from the field order. The four long values
            // (startUs, endUs, durationUs, windowPositionUs) share one type, so swapping two of
            // them at a call site still compiles.
            this.startUs = startUs;
            this.period = period;
            this.windowIndex = windowIndex;
            this.previous = previous;
            this.endUs = endUs;
            this.timeline = timeline;
            this.periodIndex = periodIndex;
            this.nextPeriod = nextPeriod;
            this.durationUs = durationUs;
            this.windowPositionUs = windowPositionUs;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // An exact class match rather than instanceof keeps equality symmetric. Only another
            // PeriodInfo can ever be equal.
            if (o == null || PeriodInfo.class != o.getClass()) {
                return false;
            }
            PeriodInfo that = (PeriodInfo) o;
            // Primitive fields are compared first as cheap early exits. Any field added to the
            // class must be compared here and also hashed in hashCode, or equal objects could hash
            // differently.
            return startUs == that.startUs
                    && windowIndex == that.windowIndex
                    && endUs == that.endUs
                    && periodIndex == that.periodIndex
                    && durationUs == that.durationUs
                    && windowPositionUs == that.windowPositionUs
                    && Objects.equal(period, that.period)
                    && Objects.equal(previous, that.previous)
                    && Objects.equal(timeline, that.timeline)
                    && Objects.equal(nextPeriod, that.nextPeriod);
        }

        @Override
        public int hashCode() {
            // Hashes the same ten fields that equals compares. Arrays.hashCode hashes a null
            // previous or nextPeriod as 0 instead of throwing.
            return Arrays.hashCode(new Object[]{
                    Long.valueOf(startUs),
                    period,
                    Integer.valueOf(windowIndex),
                    previous,
                    Long.valueOf(endUs),
                    timeline,
                    Integer.valueOf(periodIndex),
                    nextPeriod,
                    Long.valueOf(durationUs),
                    Long.valueOf(windowPositionUs)});
        }
    }


}
