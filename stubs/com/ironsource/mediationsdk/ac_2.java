// Stand-in for a class of the ironSource SDK (the rewarded video listener wrapper, obfuscated name ac), which can't be
// had here. a() is the one instance; it records whether a rewarded video is available and the last load failure.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class ac_2 {
    private static final ac_2 INSTANCE = new ac_2();

    public volatile boolean available;
    public volatile AdInfo adInfo;
    public volatile IronSourceError lastLoadError;

    public static ac_2 a() {
        return INSTANCE;
    }

    public void a(boolean isAvailable, AdInfo info) {
        available = isAvailable;
        adInfo = isAvailable ? info : null;
    }

    public void a(IronSourceError error) {
        available = false;
        lastLoadError = error;
        IronLog.INTERNAL.error("rewarded video load failed - " + error);
    }
}
