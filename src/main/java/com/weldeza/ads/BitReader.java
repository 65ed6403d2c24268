package com.weldeza.ads;

/** Wraps a byte array, providing a bit array-like interface. NOT THREAD SAFE. */
public final class BitReader {

  /**
   * Starts in mode 1 on an empty array; bitOffset (the byte limit in mode 1) stays 0, so nothing
   * can be read until reset.
   */
  public BitReader() {
    mode = 1;
    this.data = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
  }

  /**
   * The reader mode. Mode 0 reads bits starting from the least significant bit of each byte, mode 1
   * starting from the most significant bit, and any other mode reads like mode 1 while skipping
   * emulation prevention bytes.
   */
  public int mode;

  /** Backing array to be read. */
  public byte[] data;

  /** Byte position that will be read next; in mode 1 the bit offset within the current byte. */
  public int position;

  /** Bit offset within the current byte; in mode 1 the byte limit. */
  public int bitOffset;

  /**
   * Construct a new reader in mode 2 from an array of bytes and a byte range (interpreted as
   * [position, limit]).
   */
  public BitReader(byte[] data, int position, int limit) {
    // Checks the invariant now, so an inverted or negative range fails at construction.
    mode = 2;
    this.data = data;
    this.position = position;
    this.limit = limit;
    bitOffset = 0;
    checkInvariant();
  }

  /** Re-initializes the reader with the given data and bit offset. */
  public void reset(byte[] data, int bitOffset) {
    this.data = data;
    // Both position fields are zeroed. The second argument lands in bitOffset, which mode 1 treats
    // as the byte limit.
    this.position = this.limit = 0;
    this.bitOffset = bitOffset;
  }

  /** Re-initializes the reader with a data buffer and a range in that array to read. */
  public void resetRange(byte[] data, int position, int limit) {
    this.data = data;
    this.position = position;
    this.limit = limit;
    this.bitOffset = 0;
    checkInvariant();
  }

  /** Moves the reader to the given absolute bit position. */
  public void setBitPosition(int bitPosition) {
    // Mode 1 layout: the byte index goes in limit and the bit within it in position. Bit 21 gives
    // byte 2, bit 5.
    this.limit = bitPosition / 8;
    this.position = bitPosition - this.limit * 8;
    checkInvariant();
  }

  /**
   * Reads {@code length} bits into {@code buffer}, starting at the byte index {@code offset}.
   */
  public void copyBits(byte[] buffer, int offset, int length) {

    int copyByteEnd = offset + (length >> 3);
    for (; offset < copyByteEnd; ++offset) {
      // Each output byte takes the low (8 - position) bits of this byte and the top position bits
      // of the next. At position 3 that is (b0 << 3) | (b1 >> 5).
      int value = (data[limit++] & 0xFF) << position;
      buffer[offset] = (byte) value;
      buffer[offset] |= (data[limit] & 0xFF) >> (8 - position);
    }

    int remainingBits = length & 0x7;
    if (remainingBits == 0) {
      return;
    }

    // Clears the top remainingBits bits of the last output byte and keeps its low bits; the bits
    // read are ORed into the top.
    buffer[copyByteEnd] &= 0xFF >> remainingBits;

    // The tail straddles a byte boundary. The current byte's bits go in first, and position goes
    // briefly negative so the add below lands on the offset in the next byte. Position 6 plus 4
    // bits gives -2, then 2.
    if (position + remainingBits > 8) {
      buffer[copyByteEnd] |= (data[limit++] & 0xFF) << position;
      position -= 8;
    }

    position += remainingBits;
    // Shifts down to the bits just read, then up into the top remainingBits bits of the output
    // byte.
    buffer[copyByteEnd] |= (data[limit] & 0xFF) >> (8 - position) << (8 - remainingBits);

    if (position == 8) {
      position = 0;
      limit++;
    }
    checkInvariant();
  }

  /** Skips the specified number of bits unconditionally. */
  public void skipBits(int numBits) {
    switch (mode) {
      case 1:
        int bits = numBits;
        limit += bits / 8;
        position += bits % 8;
        if (position > 7) {
          limit++;
          position -= 8;
        }
        break;
      case 0:
        int bytes = numBits / 8;
        position += bytes;
        bitOffset += (numBits - (bytes * 8));
        if (bitOffset > 7) {
          position++;
          bitOffset -= 8;
        }
        break;
      default:
        // Scans each byte entered after the start. Every 00 00 03 found lengthens the skip by one
        // byte. The scan then moves three bytes on, since the two bytes after a 03 cannot close
        // another such pattern.
        int assertionPosition = position + 1;
        int bytesSkipped = numBits / 8;
        position += bytesSkipped;
        bitOffset += (numBits - (bytesSkipped * 8));
        if (bitOffset > 7) {
          position++;
          bitOffset -= 8;
        }
        while (assertionPosition <= position) {
          if (isEscapeByte(assertionPosition)) {
            position++;
            assertionPosition += 2;
          }
          assertionPosition++;
        }
        break;
    }
    checkInvariant();
  }

  /** Skips the specified number of whole bytes unconditionally. */
  public void skipBytes(int bytes) {
    // In mode 1, position is the bit within the byte, so whole-byte moves need bit alignment.
    com.google.android.exoplayer2.util.Assertions.checkState(position == 0);
    limit += bytes;
    checkInvariant();
  }

  /** Reads {@code length} whole bytes into {@code buffer}. The reader must be byte aligned. */
  public void readBytes(byte[] buffer, int offset, int length) {
    com.google.android.exoplayer2.util.Assertions.checkState(position == 0);
    System.arraycopy(data, limit, buffer, offset, length);
    limit += length;
    checkInvariant();
  }

  /**
   * Returns {@code x} bits as the least significant bits of an int, and advances the read
   * position accordingly.
   *
   * @param x An integer between 0 and 32 (inclusive) specifying the number of bits to read
   *     starting from the least significant bit.
   * @return An integer whose bits (from least significant to most significant) are those {@code
   *     x} bits read from the bit array (from least significant to most significant).
   */
  public int readBits(int x) {
    int returnValue = 0;

    switch (mode) {
      case 1:
        // Returning early matters because Java masks shift counts: >>> (32 - 0) would shift by 0
        // and keep all bits.
        if (x == 0) {
          return returnValue;
        }

        // Advances first; each whole byte consumed is shifted up by the bits still to come. Bit 5
        // plus 10 bits: (b0 << 7) | (b1 >> 1), masked to 10 bits.
        position += x;
        while (position > 8) {
          position -= 8;
          returnValue |= (data[limit++] & 0xFF) << position;
        }

        returnValue |= (data[limit] & 0xFF) >> (8 - position);

        returnValue &= 0xFFFFFFFF >>> (32 - x);

        if (position == 8) {
          position = 0;
          limit++;
        }
        checkInvariant();
        break;
      case 0:
        // Local index shadowing the field; the real fields advance only through skipBits below.
        int limit = position;
        int bitsReadSoFar = Math.min(x, 8 - bitOffset);
        // LSB-first: the first byte gives bits from bitOffset upward and later bytes stack above.
        // At bitOffset 3 with x = 7, that is (b0 >> 3) | (b1 << 5), masked to 7 bits.
        returnValue = (data[limit++] & 0xFF) >> bitOffset;
        returnValue &= 0xFF >> (8 - bitsReadSoFar);
        while (bitsReadSoFar < x) {
          returnValue |= (data[limit++] & 0xFF) << bitsReadSoFar;
          bitsReadSoFar += 8;
        }
        returnValue &= 0xFFFFFFFF >>> (32 - x);
        skipBits(x);
        break;
      default:
        returnValue = 0;

        bitOffset += x;
        while (bitOffset > 8) {
          bitOffset -= 8;
          returnValue |= (data[position] & 0xFF) << bitOffset;
          // Leaving a byte steps over a following emulation prevention byte, so it never reaches
          // the value.
          position += isEscapeByte(position + 1) ? 2 : 1;
        }

        returnValue |= (data[position] & 0xFF) >> (8 - bitOffset);

        returnValue &= 0xFFFFFFFF >>> (32 - x);

        if (bitOffset == 8) {
          bitOffset = 0;
          position += isEscapeByte(position + 1) ? 2 : 1;
        }
        checkInvariant();
        break;
    }
    return returnValue;
  }

  /**
   * Returns whether the bit at the current position in this instance is set, and advances the
   * position by one bit.
   */
  public boolean readBit() {
    boolean returnBit = false;
    switch (mode) {
      case 1:
        // 128 >> position picks bits MSB-first; mode 0 below picks them LSB-first.
        returnBit = (data[limit] & (128 >> position)) != 0;
        skipBit();
        break;
      case 0:
        returnBit = (((data[position] & 0xFF) >> bitOffset) & 1) == 1;
        skipBits(1);
        break;
      default:
        returnBit = (data[this.position] & (128 >> bitOffset)) != 0;
        skipBit();
        break;
    }
    return returnBit;
  }

  /**
   * Returns the value of an unsigned Exp-Golomb codeword from the set of possible {0, 1, 2, ...}
   * and advances the read position accordingly.
   */
  public int readUnsignedExpGolomb() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    // Prefix 00, then the 1, then bits 11: (1 << 2) - 1 + 3 = 6.
    return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
  }

  /**
   * Returns the value of a signed Exp-Golomb codeword, where the unsigned equivalent comes from the
   * set {0, 1, -1, 2, -2, ...} and advances the read position accordingly.
   */
  public int readSignedExpGolomb() {
    int ueGolomb = readUnsignedExpGolomb();
    // Odd codes map to positive values and even codes to non-positive: 0 → 0, 1 → 1, 2 → -1, 3 →
    // 2.
    return (ueGolomb % 2 == 0 ? -1 : 1) * ((ueGolomb + 1) / 2);
  }

  /** Returns the number of bits left. */
  public int getBitsLeft() {
    // Mode 1 layout: limit 10, byte 3, bit 5 gives (10 - 3) * 8 - 5 = 51.
    return ((bitOffset - limit) * 8) - position;
  }

  /** Returns the current absolute bit position within the Bit Array. */
  public int getBitPosition() {
    switch (mode) {
      case 1:
        return (limit * 8) + position;
      case 0:
        return (position * 8) + bitOffset;
      default:
        return (limit * 8) + position;
    }
  }

  /** Returns the current byte position. The reader must be byte aligned. */
  public int getBytePosition() {
    com.google.android.exoplayer2.util.Assertions.checkState(position == 0);
    return limit;
  }

  /** Aligns to the next byte boundary. This should be only called in byte mode. */
  public void byteAlign() {
    // Already aligned; otherwise the partly read byte is dropped.
    if (position == 0) {
      return;
    }
    position = 0;
    limit++;
    checkInvariant();
  }

  /** Returns whether the array has enough bits left to skip the specified number of bits. */
  public boolean canSkipBits(int numBits) {
    int bytesSkipped = numBits / 8;
    int newPosition = position + bytesSkipped;
    int newBitOffset = bitOffset + (numBits - (bytesSkipped * 8));
    if (newBitOffset > 7) {
      newPosition++;
      newBitOffset -= 8;
    }
    int assertionPosition = position + 1;
    // Stops counting escapes at the limit, since isEscapeByte only accepts bytes before it.
    while (assertionPosition <= newPosition && newPosition < limit) {
      if (isEscapeByte(assertionPosition)) {
        // Assume this is the emulation prevention byte and skip.
        newPosition++;
        assertionPosition += 2;
      }
      assertionPosition++;
    }
    // Landing exactly on the limit is allowed only at bit 0 of that byte.
    if (newPosition < limit || (newPosition == limit && newBitOffset == 0)) {
      return true;
    }
    return false;
  }

  /**
   * Returns whether the array has enough bits left to read an exp golomb pattern.
   */
  public boolean canReadExpGolomb() {
    // Remember current position so we can reset the parsing state afterwards.
    int initialByteOffset = position;
    int initialBitOffset = bitOffset;

    int leadingZeros = 0;
    // Counts prefix zeros without reading past the limit; readBit moves the position, which is
    // restored below.
    while (position < limit && !readBit()) {
      leadingZeros++;
    }
    // See if we've run out of bits to read.
    boolean exhausted = position == limit;

    // Reset parsing state.
    position = initialByteOffset;
    bitOffset = initialBitOffset;
    // If no bits were exhausted, we're good to read the expGolomb number. If we had needed more
    // bits, canSkipBits should be more accurate in the determination.
    if (exhausted || !canSkipBits(leadingZeros * 2 + 1)) {
      return false;
    }
    return true;
  }

  /** Advances the position by one bit. */
  public void skipBit() {
    switch (mode) {
      case 1:
        if (++position == 8) {
          position = 0;
          limit++;
        }
        break;
      default:
        if (++bitOffset == 8) {
          bitOffset = 0;
          // In escape mode, leaving a byte jumps over a following 03 preceded by 00 00.
          position += isEscapeByte(position + 1) ? 2 : 1;
        }
        break;
    }
    checkInvariant();
  }

  public final void checkInvariant() {
    switch (mode) {
      case 1:
        // Mode 1 layout: byte index below the byte limit, or equal to it at bit 0.
        com.google.android.exoplayer2.util.Assertions.checkState(
            limit >= 0 && (limit < bitOffset || (limit == bitOffset && position == 0)));
        break;
      default:
        com.google.android.exoplayer2.util.Assertions.checkState(
            position >= 0 && (position < limit || (position == limit && bitOffset == 0)));
        break;
    }
  }

  /** Returns whether the byte at {@code position} is an emulation prevention byte (00 00 03). */
  public boolean isEscapeByte(int position) {
    // Needs index ≥ 2 so both preceding bytes exist, and the index must lie below the limit.
    return (2 <= position && position < limit) && data[position] == 0x03
        && data[position - 2] == 0x00 && data[position - 1] == 0x00;
  }

  /** Byte limit; in mode 1 the byte position that will be read next. */
  public int limit;

  /**
   * The second argument becomes the byte limit in the mode 1 layout, and reading starts at byte 0,
   * bit 0.
   */
  public BitReader(byte[] data, int position) {
    mode = 1;
    this.data = data;
    this.bitOffset = position;
  }

  public BitReader(byte[] data, int mode, ConstructorMarker marker) {
    this.mode = mode;
    // The marker only tells this overload apart. Every mode reads the whole array from its start.
    switch (mode) {
      case 1:
        int position = data.length;
        this.mode = 1;
        this.data = data;
        this.bitOffset = position;
        break;
      default:
        this.data = data;
        this.limit = data.length;
        break;
    }
  }
}
