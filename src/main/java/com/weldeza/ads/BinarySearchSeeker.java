/*
 * Holds the fixed inputs of a binary search over a stream by timestamp, and the results its
 * searcher reports with. The bounds come in pairs: the floor and ceiling times go with the floor
 * and ceiling byte positions. A SearchResult narrows one side by carrying a new timestamp and byte
 * position for it, or marks the target as found at a byte position. approxBytesPerFrame and
 * minimumSearchRange are only stored here, for the subclass to use.
 */
package com.weldeza.ads;

import java.io.IOException;

/**
 * Seeks in a stream by searching its bytes for a target time (TsBinarySeeker): the range searched, by time and by
 * byte, and the searcher that finds the timestamps in a window of the stream.
 */
public abstract class BinarySearchSeeker {
    public final OutputReader timestampConverter;
    public final TimestampSearcher timestampSearcher;
    public final long durationUs;
    public final long floorTimePosition;
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;
    public final int minimumSearchRange;

    protected BinarySearchSeeker(OutputReader timestampConverter, TimestampSearcher timestampSearcher, long durationUs,
            long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition,
            long approxBytesPerFrame, int minimumSearchRange) {
        this.timestampConverter = timestampConverter;
        this.timestampSearcher = timestampSearcher;
        this.durationUs = durationUs;
        this.floorTimePosition = floorTimePosition;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }

    /** Turns a seek time into the timestamp searched for; the time itself, as TsBinarySeeker uses it. */
    public static class OutputReader {
    }

    /** Finds the timestamps in a window of the stream, against the one searched for. */
    public interface TimestampSearcher {
        void reset();

        /**
         * Reads from input and classifies the window against targetTimestamp as one of
         * SearchResult's four types; a failed read throws IOException.
         */
        SearchResult findTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;
    }

    /**
     * What a window of the stream tells of the target: no timestamp in it, all its timestamps past the target
     * (overestimated) or before it (underestimated), or the target found at a byte position.
     */
    public static final class SearchResult {
        /**
         * Found is 0 and the three other outcomes are distinct negative codes.
         */
        public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
        public static final int TYPE_POSITION_OVERESTIMATED = -1;
        public static final int TYPE_POSITION_UNDERESTIMATED = -2;
        public static final int TYPE_NO_TIMESTAMP = -3;

        /**
         * One shared instance for windows without timestamps: an unset time and byte position -1,
         * so it carries no new bound.
         */
        public static final SearchResult NO_TIMESTAMP_IN_RANGE_RESULT =
                new SearchResult(TYPE_NO_TIMESTAMP, com.google.android.exoplayer2.C.TIME_UNSET, -1);

        public final int type;
        public final long timestampToUpdate;
        public final long bytePositionToUpdate;

        /**
         * Private, so results come only from the factories below and the shared constant, which
         * keeps each type paired with fitting fields.
         */
        private SearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
            this.type = type;
            this.timestampToUpdate = timestampToUpdate;
            this.bytePositionToUpdate = bytePositionToUpdate;
        }

        /**
         * The target lies before this window, and the given time and byte position become the new
         * ceiling of the search.
         */
        public static SearchResult overestimatedResult(long newCeilingTimestamp, long newCeilingBytePosition) {
            return new SearchResult(TYPE_POSITION_OVERESTIMATED, newCeilingTimestamp, newCeilingBytePosition);
        }

        /**
         * The target lies after this window, and the given time and byte position become the new
         * floor of the search.
         */
        public static SearchResult underestimatedResult(long newFloorTimestamp, long newFloorBytePosition) {
            return new SearchResult(TYPE_POSITION_UNDERESTIMATED, newFloorTimestamp, newFloorBytePosition);
        }

        /**
         * Only the byte position matters for a hit, so the timestamp field is set to C.TIME_UNSET.
         */
        public static SearchResult targetFoundResult(long resultBytePosition) {
            return new SearchResult(TYPE_TARGET_TIMESTAMP_FOUND, com.google.android.exoplayer2.C.TIME_UNSET,
                    resultBytePosition);
        }
    }
}
