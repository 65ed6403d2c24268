/*
 * Encrypts outgoing bodies and decrypts replies with a fresh AES key and iv for each exchange, and
 * wraps that pair for the server with RSA. A caller draws a key and an iv with generateRandomKey
 * and generateRandomIv, encrypts the body with aesEncrypt and sends rsaEncrypt of the same pair
 * beside it. It then passes the same key and iv to aesDecrypt for the answer. Every public method
 * swallows failures and returns null, so callers test for null instead of catching.
 */
package com.obvadex.oversea.ad.mix.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request/response encryption of the SDK. Bodies are AES-128-CBC (PKCS5 padding) with a random
 * 16-character key and iv per request, sent as Base64. The key and iv travel RSA-encrypted (PKCS#1
 * v1.5, server public key below) as Base64 of key followed by iv.
 */
public class CryptoHelper {

    /** Server public key, X.509 DER in Base64. */
    private static final String RSA_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxpiAnHSWpMnhjt/Xk8nf8hwyR/2h2GSRiL4y/slZ3qsYO5sFYSBzTxFQfZr8+F+/o4hx6tLA4vgtdeUzdNBI7ZRy5j2l9cGFMPsXK65LlUWTmOxtF3WV8eZg6P1lfyXYe2rfzr9Awt3TL2IEP0qIkkh7QxnpToq9IS/1vISRmBn93M1lKTQ3BVu8W7g3usI3+Y7bZU5tFJ0cDRv1PDTTGXbqLIanstYfi5ZLeP0+FaAz4sSqRonbB5Llg2DmDhpLbBA5OYNJcdvd6SQ8a14gkMJOppExVxsZV6y2kk+HlWn9W6GsBw2BEJ0w+fniVTGT3WEQOxF/dHZ1OTGzWYpnWwIDAQAB";

    /**
     * Each position is drawn from these 62 letters and digits, so a 16-character string is 16
     * bytes in UTF-8, exactly the size of an AES-128 key or a CBC iv.
     */
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateRandomKey() {
        return randomString();
    }

    public static String generateRandomIv() {
        return randomString();
    }

    /**
     * Each character is an independent, uniform SecureRandom pick, giving 62^16 possible strings;
     * the key and the iv come from separate calls.
     */
    private static String randomString() {
        StringBuilder sb = new StringBuilder(LENGTH);
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** Base64 of the encrypted content, or null when content is null or encryption fails. */
    public static String aesEncrypt(String content, String key, String iv) {
        if (content == null) {
            return null;
        }
        try {
            Cipher cipher = aesCipher(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line with no trailing newline.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decrypts a Base64 body. Returns null when the data is not such a body (for example a plain
     * JSON answer), so the caller can use it as it is.
     */
    public static String aesDecrypt(byte[] data, String key, String iv) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            // DEFAULT decoding accepts line breaks in the input; text that is not Base64 throws
            // here and ends in the null return.
            byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
            Cipher cipher = aesCipher(Cipher.DECRYPT_MODE, key, iv);
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Base64 of RSA(key + iv), or null when encryption fails. */
    public static String rsaEncrypt(String key, String iv) {
        try {
            byte[] der = Base64.decode(RSA_PUBLIC_KEY, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The plaintext is the key followed by the iv: 32 bytes when both came from
            // randomString, with the key in the first 16.
            byte[] encrypted = cipher.doFinal((key + iv).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher aesCipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Both strings are used as their UTF-8 bytes; a key that is not 16, 24 or 32 bytes or an
        // iv that is not 16 bytes makes init throw, which the callers turn into null.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
