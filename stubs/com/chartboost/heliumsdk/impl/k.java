// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The step a banner refresher runs when its
// timer fires.
package com.chartboost.heliumsdk.impl;

public interface k {
    void a();
}
