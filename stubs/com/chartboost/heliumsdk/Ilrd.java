// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Impression-level revenue data of one shown ad; SzWa2aSt hands it
// to an impression observer (impl.g).
package com.chartboost.heliumsdk;

public class Ilrd {
    public final String placementName;

    public Ilrd(String placementName) {
        this.placementName = placementName;
    }

    public static void SzWa2aSt(Ilrd ilrd, com.chartboost.heliumsdk.impl.g observer) {
        observer.onImpression(ilrd);
    }
}
