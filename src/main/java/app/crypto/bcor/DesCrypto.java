package app.crypto.bcor;

import com.app.walk.core.util.Config;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCrypto {
    public static SecretKeySpec toDesKey(byte[] key) {
        byte[] key8 = new byte[8];
        System.arraycopy(key, 0, key8, 0, key.length > 8 ? 8 : key.length);
        return new SecretKeySpec(key8, Config.codec.decodeText(new byte[]{}, new byte[]{}));
    }

    public static byte[] encrypt(byte[] key, byte[] in) throws Exception {
        // Decode the cipher transformation name.
        byte[] name = {};
        byte[] mask = {-73, -124};
        for (int i = 0, j = 0; i < name.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            name[i] ^= mask[j];
        }
        String transformation = new String(name, StandardCharsets.UTF_8);
        if (key != null && key.length != 0 && in != null && in.length != 0) {
            return getCipher(Cipher.ENCRYPT_MODE, key, transformation).doFinal(in);
        }
        return null;
    }

    public static byte[] decrypt(byte[] key, byte[] in) throws Exception {
        // Decode the cipher transformation name.
        byte[] name = {};
        byte[] mask = {-86, 61};
        for (int i = 0, j = 0; i < 20; i++, j++) {
            if (j >= 2) {
                j = 0;
            }
            name[i] ^= mask[j];
        }
        String transformation = new String(name, StandardCharsets.UTF_8);
        if (key != null && key.length != 0 && in.length != 0) {
            return getCipher(Cipher.DECRYPT_MODE, key, transformation).doFinal(in);
        }
        return null;
    }

    public static Cipher getCipher(int mode, byte[] key, String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        if (IvModeRegistry.ivModes.get(transformation).booleanValue()) {
            IvParameterSpec iv = new IvParameterSpec(toDesKey(key).getEncoded(), 0, 8);
            cipher.init(mode, toDesKey(key), iv);
        } else {
            cipher.init(mode, toDesKey(key));
        }
        return cipher;
    }
}
