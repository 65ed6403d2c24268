// Stand-in for a class of the AdColony SDK (its ad view controller, obfuscated name e9q9gT), which can't be had here:
// the requests for ad views still pending (by key), the views made for them, and the lock they share. Called members
// only (WebViewLoadTask2).
package com.adcolony.sdk;

import com.weldeza.ads.AdViewListener;

import java.util.HashMap;
import java.util.Map;

public class e9q9gT {
    public final Object g8uRjFWg = new Object();
    public final Map<String, AdViewListener> QoW0FpMa = new HashMap<>();
    public final Map<String, kVPnpK> QmHjeejl = new HashMap<>();

    /**
     * Tells the listener of a request that no view could be made for it.
     */
    public void MoCLuCHt(AdViewListener listener) {
        listener.onRequestNotFilled();
    }
}
