/*
 * A string map holding a single entry: the given value, stored under a key produced by XOR-ing a
 * byte array with a repeating two-byte key.
 */
package app.dads;

import com.weldeza.ads.IronSourceOfferwallAdapter;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class ExtraParams extends HashMap<String, String> {
    public ExtraParams(IronSourceOfferwallAdapter client, String value) {
        super();
        byte[] key = {-42, 67};
        byte[] data = {};
        // XOR the bytes with the repeating key
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            // Resetting k to 0 makes the key repeat when the data is longer than the key.
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        put(new String(data, StandardCharsets.UTF_8), value);
    }
}
