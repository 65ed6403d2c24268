/*
 * Holds loaded ads in a plain HashMap keyed by ad unit id; a second put for the same id replaces
 * the earlier ad.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad cache service that ServiceLocator creates as its first service: the SCAR ads loaded so far, by their slot's
 * ad unit id (AdLoadTask2 and AdLoadCallback2 put each ad in once it has loaded).
 */
public class AdCache {

    /**
     * Values are typed as Object, so readers cast them to the ad class they expect.
     */
    public final Map<String, Object> loadedAds = new HashMap<>();

    public AdCache() {
    }
}
