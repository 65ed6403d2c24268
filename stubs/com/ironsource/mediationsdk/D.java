// Stand-in for a class of the ironSource SDK (the interstitial listener wrapper, obfuscated name D), which can't be
// had here. a() is the one instance; a(error) records and logs an interstitial load failure.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class D {
    private static final D INSTANCE = new D();

    public volatile IronSourceError lastLoadError;

    public static D a() {
        return INSTANCE;
    }

    public void a(IronSourceError error) {
        lastLoadError = error;
        IronLog.INTERNAL.error("interstitial load failed - " + error);
    }
}
