/*
 * Forwards ad events to a handler chosen by the ad unit fixed at construction. Only rewarded video
 * receives availability changes, while load errors go to the interstitial handler for interstitial
 * units and to the rewarded video handler for rewarded video units. Any other unit, including
 * null, only logs a warning.
 */
package com.weldeza.ads;

import com.ironsource.mediationsdk.D;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class AdUnitRouter {
    public IronSource.AD_UNIT adUnit;

    public AdUnitRouter(IronSource.AD_UNIT adUnit) {
        this.adUnit = adUnit;
    }

    public final void notifyAvailability(boolean isAvailable, AdInfo adInfo) {
        if (this.adUnit == IronSource.AD_UNIT.REWARDED_VIDEO)
            com.ironsource.mediationsdk.ac_2.a().a(isAvailable, adInfo);
        else
            IronLog.INTERNAL.warning("ad unit not supported - " + this.adUnit);
    }

    /**
     * Interstitial and rewarded video errors go to different handlers, so an error is never
     * delivered to both.
     */
    public final void onLoadError(IronSourceError error) {
        if (this.adUnit == IronSource.AD_UNIT.INTERSTITIAL) {
            D.a().a(error);
        } else if (this.adUnit == IronSource.AD_UNIT.REWARDED_VIDEO) {
            com.ironsource.mediationsdk.ac_2.a().a(error);
        } else IronLog.INTERNAL.warning("ad unit not supported - " + this.adUnit);
    }
}
