/*
 * Seek map interface, plus an Unseekable implementation that reports a duration of -1 and a time
 * of 0 for every position.
 */
package com.weldeza.ads;

public interface SeekMap extends SeekMapPoints {

    class Unseekable extends SeekMapPoints.Point implements SeekMap {

        public Unseekable() {
            super(-9223372036854775807L, 0L);
        }

        @Override
        public long getDurationUs2() {
            return -1L;
        }

        @Override
        public long getTimeUs(long position) {
            return 0;
        }
    }

    long getDurationUs2();

    long getTimeUs(long position);
}
