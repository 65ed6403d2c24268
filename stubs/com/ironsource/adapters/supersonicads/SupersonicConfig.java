// Stand-in for the ironSource SDK, which can't be had here. The offerwall's settings; only whether credits are
// reported to the client (through OfferwallListener.onOfferwallAdCredited).
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    private volatile boolean clientSideCallbacks;

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    public void setClientSideCallbacks(boolean enabled) {
        this.clientSideCallbacks = enabled;
    }

    public boolean getClientSideCallbacks() {
        return clientSideCallbacks;
    }
}
