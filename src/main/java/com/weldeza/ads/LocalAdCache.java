/*
 * A plain HashMap: unsynchronised, and a second ad for a location replaces the first.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad network's cache of its third ad type: the ads by location.
 */
public class LocalAdCache {
    public final Map<String, AdModel> ads = new HashMap<>();
}
