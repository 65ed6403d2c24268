/*
 * Makes its tracks in createTracks and reads each packet, with its time, in consume.
 */
package com.weldeza.ads;

/**
 * Reads the user data packets that Mpeg2VideoReader hands on (unescaped, with their time) into the tracks it makes.
 */
public interface SeiReader {
    void consume(long timeUs, ParsableBuffer data);

    void createTracks(ExtractorOutput extractorOutput, PayloadReader.ExtractorInit idGenerator);
}
