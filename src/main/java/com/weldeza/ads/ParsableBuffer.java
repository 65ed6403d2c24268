/*
 * Reads big-endian and variable-length numbers from a byte array by moving position forward; the
 * reads do not compare position with limit, so callers use bytesLeft to stay in range, and going
 * past the array throws ArrayIndexOutOfBoundsException.
 */
package com.weldeza.ads;

/**
 * A byte array read from front to back: data holds the bytes, position is the next byte to read,
 * limit the end of the readable bytes.
 */
public final class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer() {
        this.data = new byte[0];
    }

    public ParsableBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Reads the first limit bytes of data from the start. */
    public void setData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Reads all of data from the start. */
    public void reset(byte[] data) {
        setData(data, data.length);
    }

    /** Reads limit bytes from the start, in a buffer big enough for them. */
    public void resetLimit(int limit) {
        // The array is reused when it is large enough, so bytes beyond limit may hold old data; a
        // larger need gets a new zeroed array.
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Copies the next {@code length} bytes into {@code buffer} at {@code offset}. */
    public void readBytes(byte[] buffer, int offset, int length) {
        // arraycopy throws if the range runs past either array; position moves only after the copy
        // succeeds.
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /** Reads four bytes as a big-endian int. */
    public int readInt() {
        // Example: bytes 00 00 01 02 give 258 (1 << 8 | 2); the & 0xFF masks stop bytes above 0x7F
        // from sign-extending.
        return (data[position++] & 0xFF) << 24
                | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8
                | (data[position++] & 0xFF);
    }

    /** Reads four bytes of seven bits each (the top bit of each is not used), as ID3 sizes are written. */
    public int readSynchSafeInt() {
        int b1 = data[position++] & 0x7F;
        int b2 = data[position++] & 0x7F;
        int b3 = data[position++] & 0x7F;
        int b4 = data[position++] & 0x7F;
        // Example: 00 00 02 01 gives 2 << 7 | 1 = 257; the result never exceeds 28 bits.
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Reads two bytes as a big-endian unsigned value. */
    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Reads eight bytes as a big-endian long. */
    public long readLong() {
        // Java evaluates left to right, so the first four bytes form the high half; each half is
        // masked so a negative low half cannot set high bits.
        return (readInt() & 0xFFFFFFFFL) << 32 | (readInt() & 0xFFFFFFFFL);
    }

    /**
     * Reads a number coded as UTF-8 codes a character (one to seven bytes, the first telling how many), as FLAC frame
     * headers write frame and sample numbers.
     */
    public long readEncodedLong() {
        int first = data[position] & 0xFF;
        int length = 0;
        // Counts the leading 1 bits of the first byte; e.g. 0xC3 (11000011) gives length 2.
        while (length < 8 && (first & (0x80 >> length)) != 0) {
            length++;
        }
        // Length 1 is a continuation byte and 8 is all ones, so neither can start a number.
        if (length == 1 || length > 7) {
            throw new NumberFormatException("Invalid coded number at " + position);
        }
        // Length 0 is a single plain byte; otherwise the marker bits are stripped, e.g. 0xC3 &
        // 0x1F keeps 3.
        long value = length == 0 ? first : first & (0x7F >> length);
        // Math.max makes one-byte numbers skip the loop; each continuation byte must be 10xxxxxx
        // and adds six bits, e.g. C3 81 gives 3 << 6 | 1 = 193.
        for (int i = 1; i < Math.max(length, 1); i++) {
            int next = data[position + i] & 0xFF;
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid coded number at " + position);
            }
            value = value << 6 | (next & 0x3F);
        }
        position += Math.max(length, 1);
        return value;
    }
}
