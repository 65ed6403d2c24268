/*
 * A one-entry parameter map that holds the conversion JSON under the key
 * SharedPools.sharedPool.xorDecode returns.
 */
package app.sdk.catr;

import com.weldeza.ads.SharedPools;

import java.util.HashMap;

/**
 * The parameters of the conversion-data event: the conversion data as JSON, under the event's (hidden) key.
 */
public class CarrierParamMap extends HashMap<String, Object> {

    public CarrierParamMap(AttributionTracker2 tracker, String json) {
        put(SharedPools.sharedPool.xorDecode(new byte[]{}, new byte[]{}), json);
    }
}
