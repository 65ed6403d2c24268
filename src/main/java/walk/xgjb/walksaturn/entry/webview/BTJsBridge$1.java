/*
 * Builds a one-entry map that also keeps a WebViewJsBridge back-reference. The entry's value is
 * the time of construction in epoch milliseconds, as a decimal string.
 */
package walk.xgjb.walksaturn.entry.webview;

import com.weldeza.ads.StringBuilderUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

class BTJsBridge$1 extends HashMap<String, Object> {
    public final WebViewJsBridge this$0;

    public BTJsBridge$1(WebViewJsBridge bridge) {
        this.this$0 = bridge;
        byte[] k1 = {} ;
        byte[] k2 = new byte[]{(byte) 122, (byte) -18};
        // Each byte is XORed with the key cyclically, so index 3 uses k2[3 % 2], which is k2[1].
        for(int i = 0; i < k1.length; ++i)
            k1[i] ^= k2[i % k2.length];
        this.put(new String(k1, StandardCharsets.UTF_8), StringBuilderUtil.newBuilder("").append(System.currentTimeMillis()).toString());
    }
}
