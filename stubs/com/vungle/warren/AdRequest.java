// Stand-in for the Vungle SDK's ad request, which can't be had here: the placement it asks an ad for.
package com.vungle.warren;

import java.io.Serializable;

/**
 * Without equals or hashCode, two requests for one placement are different map keys here; the
 * Vungle SDK's AdRequest compares them by content.
 */
public class AdRequest implements Serializable {
    private final String placementId;

    public AdRequest(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
