// Stand-in for the Unity Ads SCAR handler of collected bidding signals, a library that can't be had here. The real
// handler passes the signals on to the Unity Ads web app, which isn't here either, so they end here.
package com.unity3d.services.ads.gmascar.handlers;

public class SignalsHandler {

    public void onSignalsCollected(String signals) {
    }

    public void onSignalsCollectionFailed(String errorMessage) {
    }
}
