// Stand-in for the Unity Ads SCAR handler of an interstitial ad's events, a library that can't be had here. The app's
// code in the build only hands it on (ScarAdLoader), so it carries no members.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
