// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A loaded ad of a placement.
package com.chartboost.heliumsdk.domain;

public class Ad {
    public final String placementName;

    public Ad(String placementName) {
        this.placementName = placementName;
    }
}
