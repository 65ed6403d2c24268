/*
 * Wraps a Uri as a parameter map. The constructor keeps the Uri in a public field and also stores
 * it under one key that it builds itself.
 */
package walk.walksaturn.push;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class LinkParams extends HashMap<String,Object> {
    public LinkParams(Uri uri) {
        super();
        this.uri = uri;
        byte[] keyBytes = {};
        byte[] xorKey = {32, 92};
        // Each key byte is XORed with the two-byte key, and k restarts at zero once it passes the
        // key's end.
        for (int i = 0, k = 0; i < keyBytes.length; i++, k++) {
            if (k >= xorKey.length) {
                k = 0;
            }
            keyBytes[i] ^= xorKey[k];
        }
        put(new String(keyBytes, StandardCharsets.UTF_8), uri);
    }

    public final Uri uri;
}
