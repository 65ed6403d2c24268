// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. Callback told when an ad has been loaded.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.domain.Ad;

public interface f {
    void onAdLoaded(Ad ad);
}
