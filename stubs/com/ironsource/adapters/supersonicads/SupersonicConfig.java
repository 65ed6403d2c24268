// Stand-in for the ironSource SDK, which can't be had here. The offerwall's settings; only whether credits are
// reported to the client (through OfferwallListener.onOfferwallAdCredited), and the custom params the next
// offerwall is opened with.
package com.ironsource.adapters.supersonicads;

import java.util.HashMap;
import java.util.Map;

public class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    private volatile boolean clientSideCallbacks;
    private volatile Map<String, String> offerwallCustomParams;

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    public void setClientSideCallbacks(boolean enabled) {
        this.clientSideCallbacks = enabled;
    }

    public boolean getClientSideCallbacks() {
        return clientSideCallbacks;
    }

    /** The custom params the offerwall is opened with; null clears them. */
    public void setOfferwallCustomParams(Map<String, String> params) {
        this.offerwallCustomParams = params == null ? null : new HashMap<>(params);
    }

    public Map<String, String> getOfferwallCustomParams() {
        return offerwallCustomParams;
    }
}
