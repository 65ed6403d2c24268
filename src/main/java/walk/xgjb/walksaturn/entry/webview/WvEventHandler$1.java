/*
 * Builds a one-entry error map for a captured exception. Its value is an XOR-decoded prefix
 * followed by the exception's toString(), which includes the class name as well as the message.
 */
package walk.xgjb.walksaturn.entry.webview;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

class WvEventHandler$1 extends HashMap<String, Object> {
    /**
     * Kept so the entry built in the constructor can include this exception's text.
     */
    public final Exception val$e;

    public WvEventHandler$1(Exception e) {
        this.val$e = e;
        byte[] k1 = {} ;
        byte[] k2 = new byte[]{(byte) -17, (byte) 31};
        for(int i = 0; i < k1.length; ++i)
            k1[i] ^= k2[i % k2.length];
        byte[] k3 = {} ;
        byte[] k4 = new byte[]{(byte) 92, (byte) -104};
        for(int i = 0; i < k3.length; ++i)
            k3[i] ^= k4[i % k4.length];
        this.put(new String(k1, StandardCharsets.UTF_8), new StringBuilder().append(new String(k3, StandardCharsets.UTF_8)).append(this.val$e.toString()).toString());
    }
}
