// Stand-in for the Vungle SDK, which can't be had here. The base of an ad's configuration: the ad size it was made
// with (none for the no-argument form).
package com.vungle.warren;

public class BaseAdConfig {
    protected AdConfig.AdSize adSize;

    public BaseAdConfig() {
    }

    public BaseAdConfig(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }

    public AdConfig.AdSize getAdSize() {
        return adSize;
    }
}
