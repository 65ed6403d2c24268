/*
 * Keeps requests both by location in a map and in order in a list. Only findRequest synchronizes
 * on the instance, which is the same lock callers take when they write.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An ad type's cache of the ad network: its requests by location, in the order they were made, the next request id
 * and the dispatcher that starts their downloads. Callers lock the instance around writes to the requests.
 */
public class CachedAd {
    public int nextRequestId;
    public final Map<String, AdSettings> requests = new HashMap<>();
    public final List<AdSettings> requestQueue = new ArrayList<>();
    public AdRequestDispatcher dispatcher;

    public synchronized AdSettings findRequest(String location) {
        // Returns null for an unknown location.
        return requests.get(location);
    }
}
