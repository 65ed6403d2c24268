/*
 * Declares the reads, peeks and skips an extractor makes on media input, with the read and peek
 * positions kept apart.
 */
package com.weldeza.ads;

import java.io.IOException;

/**
 * A media input read by the extractors: a read position, a peek position that runs ahead of it without consuming,
 * and the input's length.
 */
public interface ExtractorInput {

    /**
     * Moves only the peek position; a later read still starts at the read position.
     */
    void advancePeekPosition(int length) throws IOException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    int read(byte[] target, int offset, int length) throws IOException;

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /**
     * Brings the peek position back to the read position, so the next peek starts from the unread
     * bytes again.
     */
    void resetPeekPosition();

    void readFully(byte[] target, int offset, int length) throws IOException;

    int peek(byte[] target, int offset, int length) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    int skip(int length) throws IOException;

    void skipFully(int length) throws IOException;
}
