package com.weldeza.ads;

/**
 * An ad as the Pangle SDK's code passes it around (its material: what is shown and how). Only what the files in the
 * build read is here; the screens that open an ad (WebsiteLaunchClickListener) and the pair of an ad with its
 * settings (ModelPair) hand it on whole.
 */
public class AdModel {

    /** The value a tracking address's tracking macro takes (AdInfoConverter.replaceUrlMacros). */
    public String trackingValue;

    /** The creative type; tracking addresses' __CTYPE__ macro gets 2..5 from it (5 and 15 both as 5). */
    public int cType;

    /** Whether the ad is a playable, and whether its playable page is on (AdUtils). */
    public boolean playable;
    public boolean playableEnabled;

    /** Whether there is an ad to load (PreloadCallback); the code shows no other test. */
    public static boolean isValidAd(AdModel ad) {
        return ad != null;
    }

    /** Whether the ad's material is a video (ResultSink); the ads here carry no video. */
    public static boolean isVideoAd(AdModel ad) {
        return false;
    }

    /** How an ad is opened, as AdPresenterView.openAd takes it; callers hand it on whole. */
    public static class OpenOptions {
    }
}
