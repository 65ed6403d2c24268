/*
 * A mutable bag of public fields describing one ad, read directly or through plain getters. The
 * static helpers isValidAd and isTemplateAd return false for a null ad instead of throwing.
 * createPlayerConfig reads model.video, so it needs a non-null model. The class also extends
 * CachedAd and implements ShowCallback, so one object can be passed wherever either is expected.
 */
package com.weldeza.ads;

/**
 * An ad as the Pangle SDK's code passes it around (its material: what is shown and how). Only what the files in the
 * build read is here; the screens that open an ad (WebsiteLaunchClickListener) and the pair of an ad with its
 * settings (ModelPair) hand it on whole. As an ad network's cached ad of one location (AssetDownloadCallback), it
 * keeps its requests and hears that it is cached; its tracker hears of its failures.
 */
public class AdModel extends CachedAd implements ShowCallback {

    public AdTracker tracker;

    /** The value a tracking address's tracking macro takes (AdInfoConverter.replaceUrlMacros). */
    public String trackingValue;

    /** The creative type; tracking addresses' __CTYPE__ macro gets 2..5 from it (5 and 15 both as 5). */
    public int cType;

    /** Whether the ad is a playable, and whether its playable page is on (AdUtils). */
    public boolean playable;
    /**
     * Both flags start false and AdUtils reads them separately, so an ad can be a playable whose
     * playable page is off.
     */
    public boolean playableEnabled;

    /** Whether there is an ad to load (PreloadCallback); the code shows no other test. */
    public static boolean isValidAd(AdModel ad) {
        return ad != null;
    }

    /** Whether the ad's material is a video (ResultSink); the ads here carry no video. */
    public static boolean isVideoAd(AdModel ad) {
        // The argument is not read, so the result is false even for a null ad or for an ad whose
        // video field is set.
        return false;
    }

    /** The ad's type (3: a landing-page ad), its landing page's style (5: direct, 6: split screen) and image mode. */
    public int adType;
    /**
     * Unset ints stay 0, which is none of the listed codes. A fresh model is therefore neither a
     * landing-page ad nor a direct or split-screen page.
     */
    public int landingStyle;
    public int imageMode;

    /** How the ad is acted on (4: it installs an app). */
    public int interactionType;

    /** Its orientation (1: portrait) and the share of the screen its video takes on a split screen (0 or 100: none). */
    public int orientation;
    public int splitRatio;

    /** Its icon, title, description, action button text and landing page address. */
    public Image icon;
    /**
     * Any of these may be null; hasLandingPage is the only check the class makes on them.
     */
    public String title;
    public String description;
    public String buttonText;
    public String landingPageUrl;

    /** The address its page is based on and the page's resources the SDK caches (CachedWebViewClient). */
    public String baseUrl;
    /**
     * Starts as an empty ArrayList, so callers can add to it without a null check unless the field
     * is reassigned.
     */
    public java.util.List<CachedResource> resources = new java.util.ArrayList<>();

    /**
     * Whether it is rendered from a full-screen template, how it renders (2: a playable) and whether its dislike
     * button shows (InteractionAdRenderer).
     */
    public boolean templateAd;
    /**
     * Defaults to 0, so an ad counts as a playable render only once renderMode is set to 2.
     */
    public int renderMode;
    public boolean dislikeEnabled;

    public static boolean isTemplateAd(AdModel ad) {
        // A null ad counts as not a template ad rather than throwing.
        return ad != null && ad.templateAd;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public boolean isDislikeEnabled() {
        return dislikeEnabled;
    }

    /** How long a direct landing page counts down. */
    public LandingConfig landingConfig;

    public int getOrientation() {
        return orientation;
    }

    public int getSplitRatio() {
        return splitRatio;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean hasLandingPage() {
        // A null or empty address counts as no landing page, but a string of spaces such as " "
        // still counts as one.
        return landingPageUrl != null && !landingPageUrl.isEmpty();
    }

    /** An image of the ad: its address. */
    public static class Image {
        public String url;
    }

    /** A direct landing page's settings: how many seconds it counts down. */
    public static class LandingConfig {
        public int durationSeconds;
    }

    /** Its video and its images, whose files the open ad's material cache keeps (MaterialCacheTask). */
    public VideoInfo video;
    /**
     * Unlike resources, the images list starts null, so readers must check it before iterating.
     */
    public java.util.List<ImageInfo> images;

    /** How its video plays, where it comes from and which cache folder it is kept in (EndcardController). */
    public int playMode;
    public int sourceType;
    public int cacheType;

    /** The config a player is handed for the ad's video, whose file is in the given folder. */
    public static com.bykv.vk.openvk.component.video.api.c.c createPlayerConfig(String dir, AdModel model) {
        // A model with no video passes a null file name along with the folder, and a null model
        // throws when its video is read.
        return new com.bykv.vk.openvk.component.video.api.c.c(dir, model.video == null ? null : model.video.getFileName());
    }

    /** Its VAST ad, as VastXmlParser reads it: the trackers of its impression (TrackedRequest). */
    public RequestInfo materialInfo;

    public RequestInfo getMaterialInfo() {
        return materialInfo;
    }

    /** How an ad is opened, as AdPresenterView.openAd takes it; callers hand it on whole. */
    public static class OpenOptions {
    }
}
