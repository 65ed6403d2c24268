/*
 * HashMap of report parameters that starts with the given error text under one decoded key.
 */
package walk.analytics.walksaturn.core.utils.device;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * 带有错误信息的上报参数。
 */
class ReporterErrorMap extends HashMap<String, Object> {
    /**
     * Also kept in a field, separate from the map entry, so later put calls on that key do not
     * change it.
     */
    private final String error;

    public ReporterErrorMap(final UserAppReporter outer, final String error) {
        super();
        this.error = error;
        // A null error is stored as a null value, so the key is still present.
        put(stringDecoder(new byte[]{}, new byte[]{-125, 96}), error);
    }

    // 与密钥循环异或后按UTF-8解码
    private static String stringDecoder(byte[] data, byte[] secretKey) {
        // Cyclic in-place XOR with the key followed by UTF-8 decoding; the caller's array is
        // overwritten.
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
