// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Observer of impression-level revenue data.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.Ilrd;

public interface g {
    void onImpression(Ilrd ilrd);
}
