/*
 * A one-entry parameter map that holds the given dev key under the key
 * SharedPools.sharedPool.xorDecode returns.
 */
package app.sdk.catr;

import com.weldeza.ads.SharedPools;

import java.util.HashMap;

/**
 * The parameters of the attribution-start event: the attribution key the tracker is started with, under the
 * event's (hidden) key.
 */
public class ClickParamMap extends HashMap<String, Object> {

    public ClickParamMap(AttributionTracker2 tracker, String devKey) {
        put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), devKey);
    }
}
