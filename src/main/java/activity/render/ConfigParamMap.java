/*
 * Builds a HashMap that starts with one entry: a decoded key, and a value made of a decoded prefix
 * followed by source.value(), read once during construction.
 */
package activity.render;

import com.app.walk.sdk.ads.ParamSource;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

class ConfigParamMap extends HashMap<String, String> {
    public final ParamSource source;

    public ConfigParamMap(ReportTask task, ParamSource source) {
        super();
        // The source has to be stored before put, because the value reads this.source and would
        // otherwise throw NullPointerException.
        this.source = source;
        this.put(decode(new byte[]{}, new byte[]{118, 5}),
                new StringBuilder().append(decode(new byte[]{}, new byte[]{-104, 61})).append(this.source.value()).toString());
    }

    // XORs data in place with a repeating key and reads the result as UTF-8
    private static String decode(byte[] data, byte[] key) {
        // The key index wraps, so keys shorter than the data repeat.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
