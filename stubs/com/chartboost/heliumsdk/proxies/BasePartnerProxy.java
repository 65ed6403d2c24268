// Stand-in for Chartboost Helium's partner proxies, which can't be had here. Only the listener told how a partner
// adapter's start-up went.
package com.chartboost.heliumsdk.proxies;

public abstract class BasePartnerProxy {
    public interface PartnerAdapterInitListener {
        /** error is null when the adapter started. */
        void onPartnerAdapterInitComplete(Exception error);
    }
}
