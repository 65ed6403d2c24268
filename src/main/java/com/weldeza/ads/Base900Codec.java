/*
 * Turns digit strings, byte arrays and text into base-900 code values, each appended as one char
 * to a caller's StringBuilder. encodeDecimal and encodeBytes work from their arguments alone.
 * encodeText classifies characters through the two 128-entry lookup tables that the static
 * initializer builds from the two alphabets, and class loading runs that initializer before any
 * method can read them. encodeText returns its final sub-mode so that a caller can pass it back as
 * initialSubMode on the next call.
 */
package com.weldeza.ads;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Base-900 compaction helpers for numeric, text and byte data.
 */
public final class Base900Codec {

    public static final byte[] alphabet = {};
    public static final byte[] alphabetSecondary = {};
    /**
     * Maps a character code below 128 to its position in alphabet, or to -1 when it has none; the
     * static initializer fills it.
     */
    public static final byte[] decodeTable = new byte[128];
    /**
     * Maps a character code below 128 to its position in alphabetSecondary, or to -1 when it has
     * none.
     */
    public static final byte[] decodeTableSecondary = new byte[128];
    public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

    /**
     * Encodes digit groups of up to 44 characters as base-900 values.
     */
    public static void encodeDecimal(String value, int start, int count, StringBuilder buf) {
        StringBuilder sb = new StringBuilder((count / 3) + 1);
        BigInteger monad = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int offset = 0;
        // With count 0 the loop never runs and buf is left unchanged.
        while (offset < count) {
            // The builder is reused for each group and must start empty, because its contents are
            // reversed into buf.
            sb.setLength(0);
            // A group holds at most 44 digits, so 100 digits become groups of 44, 44 and 12.
            int digitsLen = Math.min(44, count - offset);
            // The prefix 1 keeps leading zeros: the digits 007 become 1007, which gives the values
            // 1 and 107 (1*900+107). A non-digit makes BigInteger throw NumberFormatException, and
            // a range past the end of the string makes substring throw.
            String segment = "1" + value.substring(start + offset, start + offset + digitsLen);
            BigInteger val = new BigInteger(segment);
            // Remainders come out least significant first; for 1123 the loop yields 223 and then
            // 1.
            do {
                sb.append((char) val.mod(monad).intValue());
                val = val.divide(monad);
            } while (!val.equals(zero));
            // Appending in reverse puts the most significant value first, so 1123 is written as 1,
            // 223.
            for (int j = sb.length() - 1; j >= 0; j--) {
                buf.append(sb.charAt(j));
            }
            offset += digitsLen;
        }
    }

    static {
        // -1 marks characters that have no alphabet position; the lookups test against it.
        Arrays.fill(decodeTable, (byte) -1);
        for (int i = 0; i < alphabet.length; i++) {
            byte c = alphabet[i];
            // Skips zero and negative bytes, which also keeps the index within 0..127; if a byte
            // repeats, its last position wins.
            if (c > 0) {
                decodeTable[c] = (byte) i;
            }
        }
        // Builds the secondary table the same way from alphabetSecondary.
        Arrays.fill(decodeTableSecondary, (byte) -1);
        for (int i2 = 0; i2 < alphabetSecondary.length; i2++) {
            byte c2 = alphabetSecondary[i2];
            if (c2 > 0) {
                decodeTableSecondary[c2] = (byte) i2;
            }
        }
    }

    /**
     * Packs bytes six at a time into five base-900 values; the remainder is appended as is.
     */
    public static void encodeBytes(byte[] input, int inputOffset, int inputLength, int BinaryCompaction, StringBuilder output) {
        // The leading marker is 913 for a single byte when BinaryCompaction is 0, 924 when the
        // length is a multiple of six (0 included), and 901 otherwise; 7 bytes with
        // BinaryCompaction 1 get 901.
        output.append(BinaryCompaction == 0 && inputLength == 1 ? (char) 913 : inputLength % 6 == 0 ? (char) 924 : (char) 901);
        int p = inputOffset;
        if (inputLength >= 6) {
            char[] cc = new char[5];
            // Only whole six-byte blocks are converted here, so 14 bytes give two blocks and two
            // leftover bytes.
            while ((inputOffset + inputLength) - p >= 6) {
                long t = 0;
                for (int i = 0; i < 6; i++) {
                    // Six bytes form a 48-bit unsigned big-endian number; masking with 255 keeps
                    // negative bytes from sign-extending.
                    t = (t << 8) + (input[p + i] & 255);
                }
                // Five base-900 digits are enough because 900^5 is about 5.9e14, above 2^48, which
                // is about 2.8e14.
                for (int i2 = 0; i2 < 5; i2++) {
                    cc[i2] = (char) (t % 900);
                    t /= 900;
                }
                // The five values are written most significant first.
                for (int i3 = 4; i3 >= 0; i3--) {
                    output.append(cc[i3]);
                }
                p += 6;
            }
        }
        // Leftover bytes, fewer than six, are written one per char as values 0 to 255 with no
        // conversion.
        for (int i4 = p; i4 < inputOffset + inputLength; i4++) {
            output.append((char) (input[i4] & 255));
        }
    }

    /**
     * True when c has an entry in decodeTable; c must be below 128, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean isMixed(char c) {
        return decodeTable[c] != -1;
    }

    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    /**
     * Encodes text in sub-modes (0 upper, 1 lower, 2 mixed, other punctuation), packs value pairs
     * and returns the sub-mode in effect at the end.
     */
    public static int encodeText(CharSequence input, int startPos, int count, StringBuilder result, int initialSubMode) {
        StringBuilder buffer = new StringBuilder(count);
        int idx = 0;
        int mode = initialSubMode;
        while (true) {
            // The first character is read before count is checked, so count must be at least 1;
            // with count 0 one character is still encoded.
            char c = input.charAt(startPos + idx);
            switch (mode) {
                case 0:
                    // isUpper also accepts space, which both letter modes encode as 26 without
                    // changing mode.
                    if (isUpper(c)) {
                        if (c == ' ') {
                            buffer.append((char) 26);
                        } else {
                            buffer.append((char) (c - 'A'));
                        }
                    } else if (isLower(c)) {
                        // Value 27 latches to lower mode.
                        buffer.append((char) 27);
                        mode = 1;
                        // continue skips idx++, so the same character is encoded again in the new
                        // mode.
                        continue;
                    } else if (isMixed(c)) {
                        buffer.append((char) 28);
                        mode = 2;
                        continue;
                    } else {
                        // Value 29 shifts one character from the secondary table, and the mode
                        // stays upper afterwards.
                        buffer.append((char) 29);
                        buffer.append((char) decodeTableSecondary[c]);
                    }
                    break;
                case 1:
                    if (isLower(c)) {
                        if (c == ' ') {
                            buffer.append((char) 26);
                        } else {
                            buffer.append((char) (c - 'a'));
                        }
                    } else if (isUpper(c)) {
                        // In lower mode, 27 shifts only this one uppercase letter and the mode
                        // stays lower, whereas in upper mode 27 latches.
                        buffer.append((char) 27);
                        buffer.append((char) (c - 'A'));
                    } else if (isMixed(c)) {
                        // 28 latches to mixed mode here as well.
                        buffer.append((char) 28);
                        mode = 2;
                        continue;
                    } else {
                        buffer.append((char) 29);
                        buffer.append((char) decodeTableSecondary[c]);
                    }
                    break;
                case 2:
                    if (isMixed(c)) {
                        // Mixed characters take their alphabet position from decodeTable.
                        buffer.append((char) decodeTable[c]);
                    } else if (isUpper(c)) {
                        // From mixed mode, 28 latches to upper mode and the character is
                        // reprocessed there.
                        buffer.append((char) 28);
                        mode = 0;
                        continue;
                    } else if (isLower(c)) {
                        // From mixed mode, 27 latches to lower mode.
                        buffer.append((char) 27);
                        mode = 1;
                        continue;
                    } else {
                        int next = startPos + idx + 1;
                        // Latching to mode 3 with value 25 happens only when startPos + idx + 1 is
                        // below count and the character at that position also has a secondary
                        // value; otherwise the single character is shifted with 29.
                        if (next < count && decodeTableSecondary[input.charAt(next)] != -1) {
                            mode = 3;
                            buffer.append((char) 25);
                            continue;
                        }
                        buffer.append((char) 29);
                        buffer.append((char) decodeTableSecondary[c]);
                    }
                    break;
                default:
                    // In mode 3, a character without a secondary value ends the mode: 29 returns
                    // to upper mode and the character is reprocessed there.
                    if (decodeTableSecondary[c] == -1) {
                        buffer.append((char) 29);
                        mode = 0;
                        continue;
                    }
                    buffer.append((char) decodeTableSecondary[c]);
                    break;
            }
            idx++;
            // After the last character the collected values are packed in pairs.
            if (idx >= count) {
                int len = buffer.length();
                char code = 0;
                for (int i = 0; i < len; i++) {
                    boolean odd = i % 2 != 0;
                    if (odd) {
                        // Each pair becomes first*30+second, so the values 7 and 4 give 214.
                        code = (char) ((code * 30) + buffer.charAt(i));
                        result.append(code);
                    } else {
                        code = buffer.charAt(i);
                    }
                }
                // An odd count is padded with 29, so a trailing 26 becomes 26*30+29 = 809.
                if (len % 2 != 0) {
                    result.append((char) ((code * 30) + 29));
                }
                // The final mode, mode 3 included, is returned for the next call.
                return mode;
            }
        }
    }

    /**
     * Space counts as upper, so it can be written in upper mode without a latch.
     */
    public static boolean isUpper(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }

    /**
     * Space also counts as lower, so lower mode encodes it without leaving that mode.
     */
    public static boolean isLower(char ch) {
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }
}
