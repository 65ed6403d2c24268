/*
 * Three calls a reader makes on a seeker: build the seek map, read for the next position, start a
 * seek.
 */
package com.weldeza.ads;

/**
 * Seeks in a packet stream (SeekingSource.SeekState): the seek map of the stream, the position to read next (a pending
 * seek's, as a negative value), and the start of a seek to a time.
 */
public interface PacketSeeker {
    SeekMapPoints createSeekMap();

    long read(ExtractorInput input);

    void startSeek(long timeUs);
}
