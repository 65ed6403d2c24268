/*
 * Gathers the bytes of one packet type into a growing buffer whose first three bytes stay 0, 0, 1,
 * since Java zeroes new arrays and the constructor sets the third. startPacket arms collection
 * only for the target type. consume appends pieces while armed. endPacket trims the bytes of the
 * next start code and disarms, while reset disarms without touching length.
 */
package com.weldeza.ads;

import java.util.Arrays;

/**
 * Collects one packet of a given start code value (Mpeg2VideoReader's user data) from the pieces of a stream: the
 * start code, then the bytes up to the next start code.
 */
public final class UserDataReader {
    public final int targetType;
    public byte[] buffer;
    public int length;
    public boolean filling;

    public UserDataReader(int targetType, int initialCapacity) {
        this.targetType = targetType;
        // Three extra bytes hold the prefix, so initialCapacity is room for the payload alone.
        this.buffer = new byte[initialCapacity + 3];
        this.buffer[2] = 1;
    }

    /** A start code of the given value begins; collecting starts when it is the target's. */
    public void startPacket(int type) {
        filling = type == targetType;
        if (filling) {
            // Collection restarts just after the prefix, so payload from an earlier packet is
            // overwritten while the prefix bytes stay.
            length = 3;
        }
    }

    /** Adds data[offset, limit) to a packet being collected. */
    public void consume(byte[] data, int offset, int limit) {
        if (!filling) {
            return;
        }
        int added = limit - offset;
        // Grows to twice the needed size. For example, length 3 plus 200 added bytes into a
        // 131-byte buffer gives 406 bytes, and copyOf keeps the prefix and what was gathered so
        // far.
        if (buffer.length < length + added) {
            buffer = Arrays.copyOf(buffer, (length + added) * 2);
        }
        System.arraycopy(data, offset, buffer, length, added);
        length += added;
    }

    /**
     * Ends the packet being collected, less the given bytes that already belong to the next start code; true when
     * there was one.
     */
    public boolean endPacket(int discardPadding) {
        if (!filling) {
            return false;
        }
        // The padding bytes were already consumed but belong to the next start code, so length
        // falls back to this packet's end.
        length -= discardPadding;
        filling = false;
        return true;
    }

    public void reset() {
        filling = false;
    }
}
