// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Impression-level revenue data of one shown ad; SzWa2aSt is the
// deferred step that pairs it with an impression event (impl.g); this stand-in reports impressions nowhere.
package com.chartboost.heliumsdk;

public class Ilrd {
    public final String placementName;

    public Ilrd(String placementName) {
        this.placementName = placementName;
    }

    public static void SzWa2aSt(Ilrd ilrd, com.chartboost.heliumsdk.impl.g event) {
    }
}
