/*
 * Computes MD5 digests of strings and of files and returns them as lowercase hexadecimal text.
 * Both paths end in toHex, and both return null instead of throwing when anything fails.
 */
package com.weldeza.ads;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class Md5Util {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5(String s) {
        try {
            // Null or empty input returns null, not the digest of zero bytes.
            if (s == null || s.length() == 0) {
                return null;
            }
            java.security.MessageDigest messageDigest = java.security.MessageDigest.getInstance("MD5");
            // The string is hashed as its UTF-8 bytes, so the same text gives the same digest on
            // any platform charset.
            messageDigest.update(s.getBytes("UTF-8"));
            byte[] array = messageDigest.digest();
            return toHex(array);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Each byte becomes two characters, high nibble first, so a 16-byte MD5 digest gives 32
     * characters; for example 0x3f becomes "3f".
     */
    public static String toHex(byte[] p) {
        java.util.Objects.requireNonNull(p, "bytes is null");
        int off = 0;
        int len = p.length;
        if (off + len > p.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] cArr = new char[(len * 2)];
        int off2 = 0;
        for (int i = 0; i < len; i++) {
            // Masking with 0xff turns a negative byte such as -1 into 255, so the shift gives
            // index 15 ('f') and never a negative index.
            int inByte = p[i + off] & 0xff;
            int off3 = off2 + 1;
            cArr[off2] = HEX_DIGITS[inByte >> 4];
            off2 = off3 + 1;
            cArr[off3] = HEX_DIGITS[inByte & 0xf];
        }
        return new String(cArr, off, off2);
    }

    public static String md5(File file) {
        FileInputStream fileInputStream = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (md == null) {
                return null;
            }
            fileInputStream = new FileInputStream(file);
            // The file is read in 8192-byte chunks, so memory use does not grow with file size; a
            // read of 0 or -1 ends the loop.
            byte[] buffer = new byte[8192];
            while (true) {
                int len = fileInputStream.read(buffer, 0, 8192);
                if (len <= 0) {
                    break;
                } else {
                    md.update(buffer, 0, len);
                }
            }
            String result = toHex(md.digest());
            try {
                fileInputStream.close();
            } catch (Exception e) {
            }
            return result;
        } catch (Throwable e) {
            // On any failure, including a missing file, the stream is closed if it was opened, and
            // null is returned.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception closeError) {
                }
            }
            return null;
        }
    }
}
