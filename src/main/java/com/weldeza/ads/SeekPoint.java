/*
 * An immutable pair of a time in microseconds and a byte position; EMPTY is the shared
 * start-of-stream point.
 */
package com.weldeza.ads;

/**
 * A point a stream can be seeked to: a media time and the byte position where reading resumes for it.
 */
public final class SeekPoint {
    /** Time 0 at byte 0, the start of the stream. */
    public static final SeekPoint EMPTY = new SeekPoint(0, 0);

    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
