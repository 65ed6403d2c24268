// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The Mintegral partner proxy: its ad unit id is
// the one given with the ad network's name here, as this stand-in has no Mintegral placements to look it up in.
package com.chartboost.heliumsdk.proxies;

public abstract class MintegralProxy extends BasePartnerProxy {
    public String extractPartnerAdUnitId(String adNetworkName) {
        return adNetworkName;
    }
}
