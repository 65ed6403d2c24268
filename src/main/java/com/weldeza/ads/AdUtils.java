/*
 * Static tests of an ad's flags. Each returns false for a null model or material instead of
 * throwing, and otherwise returns the matching field as it is.
 */
package com.weldeza.ads;

/**
 * What kind of ad a material is.
 */
public final class AdUtils {

    /**
     * Private, so the class is not instantiated; all its members are static.
     */
    private AdUtils() {
    }

    /** Whether the ad is a playable (an interactive page played as the ad). */
    public static boolean isPlayable(AdModel adModel) {
        return adModel != null && adModel.playable;
    }

    /** Whether the ad is an interactive one (a click on it counts as click scene 3, RewardAdSetupTask). */
    public static boolean isInteractiveAd(AdMaterial material) {
        // Takes AdMaterial rather than AdModel, because the interactive flag exists only on the
        // subclass.
        return material != null && material.interactive;
    }

    /** Whether the ad opens a landing page of its own. */
    public static boolean isLandingPage(AdMaterial material) {
        return material != null && material.landingPage;
    }

    /** Whether the ad's playable page is turned on for it. */
    public static boolean isPlayableEnabled(AdModel adModel) {
        return adModel != null && adModel.playableEnabled;
    }
}
