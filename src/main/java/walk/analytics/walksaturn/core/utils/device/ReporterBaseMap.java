/*
 * HashMap of report parameters that starts with one fixed entry, whose key and value are both
 * decoded strings.
 */
package walk.analytics.walksaturn.core.utils.device;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * 带有固定键值的上报参数。
 */
class ReporterBaseMap extends HashMap<String, Object> {
    /**
     * The outer reporter is accepted but not used; the map holds only the single entry put here.
     */
    public ReporterBaseMap(final UserAppReporter outer) {
        super();
        put(stringDecoder(new byte[]{}, new byte[]{4, 3}), stringDecoder(new byte[]{}, new byte[]{115, -3}));
    }

    // 与密钥循环异或后按UTF-8解码
    private static String stringDecoder(byte[] data, byte[] secretKey) {
        // Cyclic in-place XOR of data with the key, then UTF-8 decoding. With a 2-byte key, bytes
        // alternate key index 0 and 1.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++, keyIndex++) {
            if (keyIndex >= secretKey.length) {
                keyIndex = 0;
            }
            data[i] ^= secretKey[keyIndex];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
