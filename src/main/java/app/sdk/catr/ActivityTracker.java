/*
 * A map holding one entry, added by the constructor: its key is a string decoded from a byte array
 * and its value is the string argument.
 */
package app.sdk.catr;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class ActivityTracker extends HashMap<String, Object> {
    public ActivityTracker(AttributionTracker2 tracker, String string) {
        byte[] bytes = {};
        // Each byte is XORed with the two-byte key in turn, the key index wrapping to 0.
        byte[] key = {65, -63};
        int length = bytes.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        put(new String(bytes, charset), string);
    }
}
