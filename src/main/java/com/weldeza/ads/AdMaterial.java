/*
 * Extends AdModel with the server extras and the flags AdUtils tests. Its interactionType field
 * hides AdModel's field of the same name, so which of the two is read depends on the declared type
 * of the reference.
 */
package com.weldeza.ads;

/**
 * The material (creative) of a loaded ad, as the ad SDK's events carry it: an ad as the SDK passes it around.
 */
public class AdMaterial extends AdModel {

    /** What the ad's server sent along (RewardFactory reads the bidding type and the win/loss notice addresses). */
    public java.util.Map<String, Object> extras;

    /** Whether it is a video, and whether it opens a landing page of its own (AdUtils.isLandingPage). */
    public boolean video;
    public boolean landingPage;

    /** How the ad is acted on (4: it downloads an app, whose template a renderer plays), and whether it is interactive. */
    public int interactionType;
    public boolean interactive;

    public boolean isVideo() {
        return video;
    }

    /** The material as its ad page reads it: what the server sent along, as JSON. */
    public org.json.JSONObject getMaterialMeta() {
        // Builds a new JSONObject on each call; with no extras it returns an empty object rather
        // than null.
        return extras == null ? new org.json.JSONObject() : new org.json.JSONObject(extras);
    }
}
