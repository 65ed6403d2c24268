/*
 * Converts between byte arrays and hex text and computes a hex message digest of a string.
 * digestToHex hashes the string's bytes and renders the result with bytesToHex. hexToBytes parses
 * either packed digit pairs or separator-delimited values.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.app.walk.base.common.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class DigestUtil {

    /**
     * The hex digits: lower-case at 0-15, then the upper-case letters at 16-21 (ResponseBody's hex decoding).
     */
    public static final String HEX_DIGITS = "0123456789abcdefABCDEF";
    public static final String DECODED_TEXT;

    static {
        // Runs once at class load: DECODED_TEXT is filled through ByteStringDecoder's shared
        // decoder, and a regular expression is compiled from decoded text.
        StringDecoder decoder = ByteStringDecoder.decoder;
        DECODED_TEXT = decoder.xorDecode(new byte[]{}, new byte[]{});
        Pattern.compile(decoder.xorDecode(new byte[]{}, new byte[]{}));
    }

    /**
     * 计算字符串摘要
     *
     * @param str 待计算字符串
     * @return 十六进制摘要字符串
     */
    public static String digestToHex(final String str) {
        // getBytes with no charset uses the platform default, so non-ASCII input can hash
        // differently on differently configured devices.
        final byte[] parameter = str.getBytes();
        String result = "";
        try {
            byte[] algorithm = {};
            byte[] algorithmKey = {(byte) 0xad, 0x23};
            for (int i = 0, j = 0; i < 3; i++, j++) {
                if (j >= 2) {
                    j = 0;
                }
                algorithm[i] ^= algorithmKey[j];
            }
            // The algorithm name comes from XOR-decoding a byte array with the two-byte key,
            // reusing the key from its start through j; if the platform lacks that algorithm, the
            // method returns "" after printing the stack trace.
            MessageDigest messageDigest = MessageDigest
                    .getInstance(new String(algorithm, StandardCharsets.UTF_8));
            messageDigest.update(parameter);
            result = bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 十六进制字符串转字节数组
     *
     * @param hex       待转换十六进制
     * @param separator 分隔符
     * @return 字节数组
     */
    public static byte[] hexToBytes(String hex, String separator) {
        // Null or empty input gives null, not an empty array.
        if (TextUtils.isEmpty(hex)) {
            return null;
        }

        // When a separator is given it must occur at least once, so a lone value such as "ff" with
        // ":" gives null.
        if (!TextUtils.isEmpty(separator) && !hex.contains(separator)) {
            return null;
        }

        String[] array;

        // With no separator the text is cut into two-character pairs, e.g. "0aff" becomes "0a" and
        // "ff".
        if (TextUtils.isEmpty(separator)) {
            array = new String[hex.length() / 2];
            int index = 0;
            int start = 0;

            while (start < hex.length()) {
                array[index] = hex.substring(start, start + 2);
                start += 2;
                index++;
            }
        } else {
            // String.split treats the separator as a regular expression, so characters such as "."
            // or "|" match by regex rules rather than literally.
            array = hex.split(separator);
        }

        if (array == null || array.length <= 0) {
            return null;
        }
        try {
            final byte[] data = new byte[array.length];

            int index = 0;
            for (String d : array) {
                // Each piece is parsed in base 16, which accepts either letter case, and then
                // narrowed to a byte, e.g. "ff" gives 255 and then -1; a piece that is not hex
                // gives null for the whole input.
                data[index++] = (byte) Integer.parseInt(d, 16);
            }
            return data;
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    /**
     * 字节数组转十六进制字符串
     *
     * @param data 字节数组
     * @return 十六进制字符串
     */
    public static String bytesToHex(byte data[]) {
        final StringBuilder hexString = new StringBuilder();
        int value;
        for (int i = 0; i < data.length; i++) {
            value = data[i] & 0xFF;
            // Pads values below 16 to two digits, e.g. 0x0a gives "0a" while 0xff gives "ff", so
            // every byte takes exactly two lower-case characters.
            if ((0x80 & data[i]) == 0 && value < 16) {
                hexString.append('0');
            }
            hexString.append(Integer.toHexString(value));
        }
        return hexString.toString();
    }
}
