package com.weldeza.ads;

/**
 * An ad as the Pangle SDK's code passes it around (its material: what is shown and how). Only what the files in the
 * build read is here; the screens that open an ad (WebsiteLaunchClickListener) and the pair of an ad with its
 * settings (ModelPair) hand it on whole.
 */
public class AdModel {

    /** How an ad is opened, as AdPresenterView.openAd takes it; callers hand it on whole. */
    public static class OpenOptions {
    }
}
