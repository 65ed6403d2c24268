package app.crypto.bcor;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesHexDecryptor {
    public SecretKeySpec key;

    public AesHexDecryptor(String key) {
        byte[] keyBytes = new byte[16];
        int start = Math.max(key.length() - 16, 0);
        int length = Math.min(key.length(), 16);
        System.arraycopy(key.getBytes(), start, keyBytes, 0, length);
        // Decode the key algorithm name.
        byte[] algorithm = {};
        byte[] mask = {10, 102};
        for (int i = 0, j = 0; i < algorithm.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            algorithm[i] ^= mask[j];
        }
        this.key = new SecretKeySpec(keyBytes, new String(algorithm, StandardCharsets.UTF_8));
    }

    public String decryptHex(String hexString) throws Exception {
        // Decode the cipher transformation name.
        byte[] transformation = {};
        byte[] mask = {123, 55};
        for (int i = 0, j = 0; i < transformation.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            transformation[i] ^= mask[j];
        }
        byte[] raw;
        Cipher cipher = Cipher.getInstance(new String(transformation, StandardCharsets.UTF_8));
        cipher.init(Cipher.DECRYPT_MODE, this.key);
        int len = hexString.length();
        if (len % 2 != 0) {
            raw = null;
        } else {
            raw = new byte[len / 2];
            byte[] hexBytes = hexString.getBytes();
            for (int i = 0; i < len; i += 2) {
                byte high = (byte) Character.digit(hexBytes[i], 16);
                raw[i >> 1] = (byte) (high << 4);
                raw[i >> 1] = (byte) (raw[i >> 1] | ((byte) Character.digit(hexBytes[i + 1], 16)));
            }
        }
        byte[] decryptedBytes = cipher.doFinal(raw);
        return new String(decryptedBytes);
    }
}
