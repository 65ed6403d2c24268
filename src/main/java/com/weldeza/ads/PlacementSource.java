/*
 * One call returning the placement ids as a collection.
 */
package com.weldeza.ads;

import java.util.Collection;

/**
 * The ad placements the app has (PlacementRequestHandler handles requests for these only).
 */
public interface PlacementSource {
    Collection<String> getPlacements();
}
