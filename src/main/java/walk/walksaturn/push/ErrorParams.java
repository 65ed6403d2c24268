/*
 * Wraps an exception as a parameter map. The constructor keeps the exception in a public field and
 * stores its message under one key that it builds itself.
 */
package walk.walksaturn.push;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class ErrorParams extends HashMap<String,Object> {
    public ErrorParams(Exception e) {
        super();
        this.exception = e;
        byte[] keyBytes = {};
        byte[] xorKey = {-70, -68};
        // Each key byte is XORed with the two-byte key, and k restarts at zero once it passes the
        // key's end.
        for (int i = 0, k = 0; i < keyBytes.length; i++, k++) {
            if (k >= xorKey.length) {
                k = 0;
            }
            keyBytes[i] ^= xorKey[k];
        }
        put(new String(keyBytes, StandardCharsets.UTF_8), e.getMessage());
    }

    public final Exception exception;
}
