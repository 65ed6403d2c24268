package app.crypto.bcor;

import com.app.walk.core.util.Config;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    public static SecretKeySpec toAesKey(byte[] key) {
        byte[] key16 = new byte[16];
        System.arraycopy(key, 0, key16, 0, key.length > 16 ? 16 : key.length);
        return new SecretKeySpec(key16, Config.codec.decodeText(new byte[]{}, new byte[]{}));
    }

    public static Cipher getCipher(int mode, byte[] key, String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        if (IvModeRegistry.ivModes.get(transformation).booleanValue()) {
            IvParameterSpec iv = new IvParameterSpec(toAesKey(key).getEncoded(), 0, 16);
            cipher.init(mode, toAesKey(key), iv);
        } else {
            cipher.init(mode, toAesKey(key));
        }
        return cipher;
    }

    public static byte[] encrypt(byte[] key, byte[] content, String transformation) throws Exception {
        if (key == null || key.length == 0 || content == null || content.length == 0) {
            return null;
        }
        return getCipher(Cipher.ENCRYPT_MODE, key, transformation).doFinal(content);
    }

    public static byte[] decrypt(byte[] key, byte[] content, String transformation) throws Exception {
        if (key == null || key.length == 0 || content.length == 0) {
            return null;
        }
        return getCipher(Cipher.DECRYPT_MODE, key, transformation).doFinal(content);
    }
}
