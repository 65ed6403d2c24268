// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Names one placement: its ad type
// (0 interstitial, 1 rewarded, 2 banner) and placement name; equal when both are.
package com.chartboost.heliumsdk.domain;

import java.util.Objects;

public class AdIdentifier {
    public final int adType;
    public final String placementName;

    public AdIdentifier(int adType, String placementName) {
        this.adType = adType;
        this.placementName = placementName;
    }

    public String getPlacementType() {
        return adType == 0 ? "interstitial" : adType == 1 ? "rewarded" : "banner";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdIdentifier)) {
            return false;
        }
        AdIdentifier other = (AdIdentifier) o;
        return adType == other.adType && Objects.equals(placementName, other.placementName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adType, placementName);
    }

    @Override
    public String toString() {
        return placementName;
    }
}
