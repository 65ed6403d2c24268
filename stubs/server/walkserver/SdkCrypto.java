// Stand-in for the ad SDK's server, which can't be had here: its side of the SDK's request encryption.
package server.walkserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The ad SDK (CryptoHelper, EncryptionInterceptor) sends its body as Base64 of AES-128-CBC/PKCS5
 * with a random 16-character key and iv, and the header X-AuthToken = Base64 of RSA/PKCS#1 v1.5 of
 * key followed by iv, under the server's public key. One instance holds the pair of one request:
 * it decrypts that request's body and encrypts the answer with the same pair, which is how the
 * interceptor reads answers.
 */
final class SdkCrypto {
    /** System property naming the server's private key (PKCS#8 PEM); default build/keys/oversea-sdk-rsa-private.pem under walk.root or the working directory. */
    static final String KEY_PROPERTY = "walk.sdkKey";
    private static final String KEY_FILE = "build/keys/oversea-sdk-rsa-private.pem";

    private static PrivateKey privateKey;

    private final byte[] key;
    private final byte[] iv;

    private SdkCrypto(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    /** The pair carried by an X-AuthToken header. */
    static SdkCrypto fromAuthToken(String authToken) throws GeneralSecurityException, IOException {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey());
        byte[] pair = rsa.doFinal(Base64.getMimeDecoder().decode(authToken));
        if (pair.length != 32) {
            throw new GeneralSecurityException("X-AuthToken holds " + pair.length + " bytes, not a key and an iv");
        }
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        System.arraycopy(pair, 0, key, 0, 16);
        System.arraycopy(pair, 16, iv, 0, 16);
        return new SdkCrypto(key, iv);
    }

    /** The plain text of a Base64 body. */
    String decrypt(String body) throws GeneralSecurityException {
        byte[] plain = aes(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(body.trim()));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /** Base64 of the encrypted answer, as the interceptor decrypts it. */
    byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        return Base64.getEncoder().encode(aes(Cipher.ENCRYPT_MODE).doFinal(plain));
    }

    private Cipher aes(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private static synchronized PrivateKey privateKey() throws GeneralSecurityException, IOException {
        if (privateKey == null) {
            String pem = new String(Files.readAllBytes(keyFile()), StandardCharsets.US_ASCII);
            String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64)));
        }
        return privateKey;
    }

    private static Path keyFile() throws IOException {
        String named = System.getProperty(KEY_PROPERTY);
        if (named != null) {
            return Paths.get(named);
        }
        String root = System.getProperty("walk.root");
        Path[] candidates = {
                root == null ? null : Paths.get(root, KEY_FILE),
                Paths.get(KEY_FILE),
                Paths.get("..", KEY_FILE),
        };
        for (Path candidate : candidates) {
            if (candidate != null && Files.isRegularFile(candidate)) {
                return candidate;
            }
        }
        throw new IOException("no ad SDK key: set " + KEY_PROPERTY + " or walk.root");
    }
}
