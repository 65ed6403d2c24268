/*
 * Builds a map with one string-to-string entry. Both the key and the value are XOR-decoded in
 * place from byte arrays, each array with its own two-byte key.
 */
package walk.xgjb.walksaturn.entry.webview;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

class InterceptorTouchView$1 extends HashMap<String, Object> {
    public InterceptorTouchView$1() {
        byte[] k1 = {};
        byte[] k2 = new byte[]{(byte) 96, (byte) 25};
        for(int i = 0; i < k1.length; ++i)
            k1[i] ^= k2[i % k2.length];
        byte[] k3 = {};
        byte[] k4 = new byte[]{(byte) 114, (byte) -46};
        // Byte i is XORed with k4[i % 2], so the two key bytes alternate along k3.
        for(int i = 0; i < k3.length; ++i)
            k3[i] ^= k4[i % k4.length];
        this.put(new String(k1, StandardCharsets.UTF_8), new String(k3, StandardCharsets.UTF_8));
    }
}
