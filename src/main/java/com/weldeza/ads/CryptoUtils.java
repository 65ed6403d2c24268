/*
 * Static helpers that turn hex text into bytes and decrypt bytes with AES in ECB mode with PKCS5
 * padding. Any failure gives null rather than an exception.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * Double quotes are removed first. With no separator the text is cut into two-character pairs;
     * with one, it is split on it. Example: "0a1f" gives {10, 31}, and "ff:01" with ":" gives {-1,
     * 1}, because 255 cast to byte is -1.
     */
    public static byte[] hexToBytes(String hex, String hexSplit) {
        byte[] result = null;
        if (TextUtils.isEmpty(hex)) return null;
        hex = hex.replace("\"", "");
        if (TextUtils.isEmpty(hex)) return null;
        // A separator that is given but never appears gives null instead of one long token.
        if (!TextUtils.isEmpty(hexSplit) && !hex.contains(hexSplit)) return null;
        String[] bytes;
        if (TextUtils.isEmpty(hexSplit)) {
            bytes = new String[hex.length() / 2];
            for (int i = 0, j = 0; i < hex.length(); i += 2, j++) {
                bytes[j] = hex.substring(i, i + 2);
            }
        } else {
            bytes = hex.split(hexSplit);
        }
        if (bytes == null || bytes.length <= 0) return null;
        try {
            result = new byte[bytes.length];
            for (int i = 0, j = 0; i < bytes.length; i++, j++) {
                result[j] = (byte) Integer.parseInt(bytes[i], 16);
            }
        } catch (NumberFormatException e) {
            e.getMessage();
            return null;
        }
        return result;
    }

    /**
     * Null or empty input gives null, and so does every caught crypto exception.
     */
    public static byte[] aesDecrypt(byte[] vertCode, byte[] keyBytes) {
        if (keyBytes == null || keyBytes.length == 0 || vertCode == null || vertCode.length == 0)
            return null;
        SecretKeySpec aesKey = toAesKey(keyBytes);
        Cipher cipher = null;
        byte[] result = null;
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            result = cipher.doFinal(vertCode);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The AES key is always 16 bytes: longer input is cut to its first 16 bytes, and shorter input
     * is padded with zero bytes. A 5-byte key, for example, becomes those 5 bytes followed by 11
     * zeros.
     */
    public static SecretKeySpec toAesKey(byte[] bytes) {
        byte[] aesLegalKey = new byte[16];
        int length = bytes.length;
        if (length > 16) {
            length = 16;
        }
        System.arraycopy(bytes, 0, aesLegalKey, 0, length);
        return new SecretKeySpec(aesLegalKey, "AES");
    }
}
