// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The ad of each placement
// (AdController's store): find, set its state, remove.
package com.chartboost.heliumsdk.impl;

import com.chartboost.heliumsdk.domain.Ad;
import com.chartboost.heliumsdk.domain.AdIdentifier;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdStore {
    public final Map<AdIdentifier, Ad> ads = new ConcurrentHashMap<>();

    public Ad findAd(AdIdentifier adIdentifier) {
        return ads.get(adIdentifier);
    }

    public void setState(AdIdentifier adIdentifier, int state) {
        Ad ad = ads.get(adIdentifier);
        if (ad != null) {
            ad.state = state;
        }
    }

    public void remove(AdIdentifier adIdentifier) {
        ads.remove(adIdentifier);
    }
}
