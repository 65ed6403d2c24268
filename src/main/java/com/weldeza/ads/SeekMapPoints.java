/*
 * A seek map turns a time in microseconds into one or two SeekPoints; a caller picks one and
 * starts reading at its byte position. Point is the map for a stream that can't seek.
 */
package com.weldeza.ads;

/**
 * Maps a media time to the stream positions a seek can start reading from.
 */
public interface SeekMapPoints {

    boolean isSeekable();

    long getDurationUs();

    /** The seek point at or before timeUs, and the next one after it when timeUs falls between the two. */
    SeekPoints getSeekPoints(long timeUs);

    /** One or two seek points bracketing a requested time; with one point, both are the same. */
    final class SeekPoints {
        public final SeekPoint first;
        public final SeekPoint second;

        public SeekPoints(SeekPoint point) {
            this(point, point);
        }

        public SeekPoints(SeekPoint first, SeekPoint second) {
            this.first = first;
            this.second = second;
        }
    }

    /** A map that can't seek: every time maps to the one start position. */
    class Point implements SeekMapPoints {
        public final long durationUs;
        public final SeekPoints startSeekPoints;

        public Point(long durationUs, long startPosition) {
            this.durationUs = durationUs;
            // A start position of 0 reuses SeekPoint.EMPTY; any other start becomes a point at
            // time 0 and that byte, so 4096 gives (0, 4096). Either way the pair is built once and
            // returned for every time asked.
            this.startSeekPoints = new SeekPoints(startPosition == 0 ? SeekPoint.EMPTY : new SeekPoint(0, startPosition));
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public SeekPoints getSeekPoints(long timeUs) {
            return startSeekPoints;
        }
    }
}
