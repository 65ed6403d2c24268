/*
 * Sets out the calls a stream reader expects in order: createTracks once, then for each packet
 * packetStarted, consume with its payload, and packetFinished. seek drops any partial state
 * between packets.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.ParserException;

/**
 * Reads the payload of one elementary stream (audio or video), packet by packet, and writes the
 * samples it finds to the track it creates.
 */
public interface StreamReader {
    /** Forgets any partly read sample, as after a seek. */
    void seek();

    void createTracks(ExtractorOutput extractorOutput, PayloadReader.ExtractorInit idGenerator);

    /** Called when a packet starts, with its time (C.TIME_UNSET when not known) and flags. */
    void packetStarted(long timeUs, int flags);

    /**
     * Reads the next part of the current packet's payload and throws ParserException when the data
     * cannot be parsed.
     */
    void consume(ParsableBuffer data) throws ParserException;

    /** Called when a packet has been consumed. */
    void packetFinished();
}
